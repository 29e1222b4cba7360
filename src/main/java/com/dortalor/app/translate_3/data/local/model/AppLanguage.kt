/*
 * Holds one language entry as four optional values, each read from and written to the JSON key
 * named after its property.
 */
package com.dortalor.app.translate_3.data.local.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AppLanguage(
    @Json(name = "flag") val flag: Int? = null,
    @Json(name = "languageCode") val languageCode: String? = null,
    @Json(name = "languageName") val languageName: String? = null,
    @Json(name = "country") val country: String? = null
)
