/*
 * Pairs an antonym's source text with its translation, and either string may be absent or null in
 * the JSON.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AntonymResponse(
    @Json(name = "sourceText") val sourceText: String?,
    @Json(name = "translated") val translated: String?
)
