/*
 * Posts the notification under the fixed id 899896, so a later post with that id replaces an
 * earlier one.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.app.Notification
import android.app.NotificationManager
import kotlinx.coroutines.CoroutineScope

class NotificationPoster(private val manager: NotificationManager, private val notification: Notification) {
    operator fun invoke(scope: CoroutineScope) {
        manager.notify(899896, notification)
    }
}
