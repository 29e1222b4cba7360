/*
 * Holds a source text and its translation from JSON; both fields are nullable and have no
 * defaults.
 */
package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SynonymResponse(
    @Json(name = "sourceText") val sourceText: String?,
    @Json(name = "translated") val translated: String?
)
