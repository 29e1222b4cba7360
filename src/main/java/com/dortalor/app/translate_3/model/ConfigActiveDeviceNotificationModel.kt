/*
 * Holds notification config: an enable flag, a list read from the JSON key time_frame, and a
 * number.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ConfigActiveDeviceNotificationModel(
    val enable: Boolean,
    @Json(name = "time_frame") val timeFrame: List<Int>,
    val number: Int,
) {
    companion object
}
