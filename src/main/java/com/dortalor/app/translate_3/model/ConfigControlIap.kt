/*
 * JSON model for two IAP flags under the keys first_ss and ss_later; each flag is false when its
 * key is absent.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConfigControlIap(
    @Json(name = "first_ss") val firstSessionEnable: Boolean = false,
    @Json(name = "ss_later") val laterSessionEnable: Boolean = false,
)
