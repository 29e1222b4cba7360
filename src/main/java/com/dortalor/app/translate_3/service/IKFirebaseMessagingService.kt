/*
 * Handles incoming push messages by letting the base service process each one first, then logging
 * its notification title and body under "firebase". A message without a notification logs "null,
 * null".
 */
package com.dortalor.app.translate_3.service

import com.google.firebase.messaging.RemoteMessage
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker.logNotification
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

class IKFirebaseMessagingService : IkmCoreFMService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        logNotification(
            "${message.notification?.title}, ${message.notification?.body}",
            "firebase"
        )
    }
}
