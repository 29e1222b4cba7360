/*
 * Parcelable request that Moshi maps to JSON, with required to and text fields and an optional
 * from.
 */
package com.dortalor.app.translate_3.data.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * from defaults to null, so callers can build an instance by giving only to and text.
 */
@Keep
@Parcelize
data class TranslateRequest(
    @Json(name = "from")
    val from: String? = null,
    @Json(name = "to")
    val to: String,
    @Json(name = "text")
    val text: String
) : Parcelable
