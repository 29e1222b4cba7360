/*
 * Holds a required result string and an optional detectedSourceLang string that defaults to null
 * when the key is absent.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TranslateResultNormalResponse(
    @Json(name = "result") val result: String,
    @Json(name = "detectedSourceLang") val detectedSourceLang: String? = null
)
