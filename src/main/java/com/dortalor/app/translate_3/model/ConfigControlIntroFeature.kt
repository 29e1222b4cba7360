/*
 * Holds the intro feature config read from JSON: an enable flag plus dayStart and dayEnd integers,
 * each key required.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConfigControlIntroFeature(
    @Json(name = "dayEnd") val dayEnd: Int,
    @Json(name = "dayStart") val dayStart: Int,
    @Json(name = "enable") val enable: Boolean,
) {
    companion object
}
