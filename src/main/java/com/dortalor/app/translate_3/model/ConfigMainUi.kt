/*
 * Moshi maps "type" and "enable" here, and both are required with no defaults. The companion holds
 * two known values that type can take.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConfigMainUi(
    @Json(name = "type") val type: String,
    @Json(name = "enable") val enable: Boolean,
) {
    companion object {
        const val MAIN_UI_DEFAULT: String = "main_default"
        const val MAIN_UI_09_25: String = "main_09_25"
    }
}
