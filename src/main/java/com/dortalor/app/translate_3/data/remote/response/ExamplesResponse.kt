/*
 * Holds an optional context string and an optional example string, read from JSON keys context and
 * example.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExamplesResponse(
    @Json(name = "context") val context: String?,
    @Json(name = "example") val example: String?
)
