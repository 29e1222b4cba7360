/*
 * Holds an "enable" flag and a "time" value, defaulting to false and 2.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConfigControlSale(
    @Json(name = "enable") val isEnabled: Boolean = false,
    @Json(name = "time") val time: Int = 2,
)
