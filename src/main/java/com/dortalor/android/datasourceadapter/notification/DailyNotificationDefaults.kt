package com.dortalor.android.datasourceadapter.notification

import com.dortalor.app.translate_3.domain.model.ConfigDataNotificationDailyNew

/**
 * The daily-notification config in force until the remote one arrives: off, with no days.
 */
object DailyNotificationDefaults {
    @JvmStatic
    fun create(): ConfigDataNotificationDailyNew = ConfigDataNotificationDailyNew(false, emptyList(), 0, 0, 0)
}
