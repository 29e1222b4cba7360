/*
 * JSON request body built from four required strings and an optional toneMode integer.
 */
package com.dortalor.app.translate_3.data.remote.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * toneMode defaults to null so callers can omit it; Moshi's default settings leave a null field
 * out of the JSON.
 */
@Keep
data class AiTranslateRequest(
    @Json(name = "text")
    val text: String,
    @Json(name = "from")
    val from: String,
    @Json(name = "to")
    val to: String,
    @Json(name = "model")
    val model: String,
    @Json(name = "toneMode")
    val toneMode: Int? = null,
)
