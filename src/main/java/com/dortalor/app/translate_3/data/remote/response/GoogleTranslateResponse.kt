/*
 * Wraps the optional data block of a translation reply; it is Parcelable and null when the key is
 * absent.
 */
package com.dortalor.app.translate_3.data.remote.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GoogleTranslateResponse(
    @Json(name = "data") val data: ListTranslate? = null
) : Parcelable
