/*
 * A single translated string; it is non-null with no default, so the generated Moshi adapter
 * rejects JSON without it.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class TranslateResult(
    @Json(name = "result") val result: String
) : Parcelable
