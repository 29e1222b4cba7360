package com.dortalor.sdk

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message becomes the SDK's notification, opening the app with the message's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkPushTest {
    @Test
    fun pushMessageIsShownAsANotification() {
        val service = Robolectric.setupService(IkmCoreFMService::class.java)
        val data = mapOf("ik_hp_ntf_title" to "Word of the day", "ik_hp_ntf_des" to "Hello", "feature" to "dictionary")
        val shown = CoroutineScope(Dispatchers.Main).launch { service.showNotification(data, null, Bundle(), Intent()) }
        repeat(100) { if (!shown.isCompleted) shadowOf(Looper.getMainLooper()).idle() }
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Word of the day", shadowOf(notification).contentTitle)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("dictionary", opened.getStringExtra("ik_notify_feature"))
    }
}
