package com.dortalor.sdk

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.app.translate_3.service.IKFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message reaching the app's messaging service becomes the SDK's notification, opening the app with the message's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkPushTest {
    @Test
    fun pushMessageIsShownAsANotification() {
        val service = Robolectric.setupService(IKFirebaseMessagingService::class.java)
        val message = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("ik_hp_ntf_title", "Word of the day").putExtra("ik_hp_ntf_des", "Hello").putExtra("feature", "dictionary")
        service.handleIntent(message)
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Word of the day", shadowOf(notification).contentTitle)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("dictionary", opened.getStringExtra("ik_notify_feature"))
    }
}
