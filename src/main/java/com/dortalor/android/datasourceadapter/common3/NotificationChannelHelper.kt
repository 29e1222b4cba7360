package com.dortalor.android.datasourceadapter.common3

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Helper for creating the app's service notification channel.
 */
abstract class NotificationChannelHelper {
    companion object{
        /**
         * Context used for accessing system services.
         */
        private val appContext by lazy {
            mContext
        }

        /**
         * Calling this again with the same id does not duplicate the channel. An existing channel
         * keeps the importance the user set. NotificationChannel needs API 26 or higher.
         */
        fun createNotificationChannel2() {
            val serviceChannel = NotificationChannel(
                "service_channel",
                "name",
                NotificationManager.IMPORTANCE_HIGH,
            )
            serviceChannel.description = "desc"

            val manager = appContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(serviceChannel)
        }
    }
}

/** The application the helper's channel is registered through. */
private val mContext: Context get() = Utils.getApp()
