package com.dortalor.android.datasourceadapter.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.translater.language.translator.voice.photo.R

/** The notification channel the app's reminders and word of the day post on. */
object NotificationChannels {

    /**
     * Registers "service_channel" at high importance. Registering an id that exists already
     * changes nothing, so every poster may call this first.
     */
    fun createNotificationChannel2(context: Context) {
        val channel = NotificationChannel(
            "service_channel",
            context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_HIGH
        )
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }
}
