package com.dortalor.app.translate_3.service

import com.dortalor.app.translate_3.idleUntil
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.floating.FloatingHiltApp
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

/** Unlocking the phone posts the active-device reminder the remote config asks for, at most once a day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FloatingHiltApp::class)
class ScreenUnlockServiceTest {

    private val app get() = RuntimeEnvironment.getApplication() as FloatingHiltApp
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun unlockPostsTheReminderOncePerDay() {
        // A zone where it is now past noon, inside the afternoon time frame.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 13 - utcHour)))
        val preferences = SharePreferenceProvider(
            app.getSharedPreferences("unlock_test", Context.MODE_PRIVATE),
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        )
        preferences.sharedPreferences.edit().putString("config_noti_active_device", """{"enable":true,"time_frame":[2],"number":1}""").commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.inject = { service ->
            service as ScreenUnlockService
            service.ioDispatcher = Dispatchers.IO
            service.sharePreferenceProvider = preferences
        }
        val controller = Robolectric.buildService(ScreenUnlockService::class.java).create()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        idleUntil { notifications.getNotification(ScreenUnlockService.NOTIFICATION_ID) != null }
        val reminder = notifications.getNotification(ScreenUnlockService.NOTIFICATION_ID)
        assertNotNull(reminder)
        assertEquals("service_channel", reminder.channelId)
        idleUntil { preferences.sharedPreferences.getLong("KEY_LAST_SEND_NOTI_UNLOCK_SCREEN_TIME", 0L) > 0L }
        assertTrue(preferences.sharedPreferences.getLong("KEY_LAST_SEND_NOTI_UNLOCK_SCREEN_TIME", 0L) > 0L)

        // A second unlock the same day posts nothing.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.size())
        controller.destroy()
    }
}
