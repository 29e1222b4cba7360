/*
 * Moshi maps these three required strings to the JSON keys text, from and model.
 */
package com.dortalor.app.translate_3.data.remote.request

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AiDictionaryRequest(
    @Json(name = "text")
    val text: String,
    @Json(name = "from")
    val from: String,
    @Json(name = "model")
    val model: String,
)
