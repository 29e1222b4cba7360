package com.dortalor.android.datasourceadapter.component

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.TranslateBackendServer
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.service.DictionaryDailyService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/** The word of the day, made by the app's own worker factory as WorkManager makes it. */
@RunWith(RobolectricTestRunner::class)
class DictionaryDailyServiceFactoryTest {

    @Test
    fun wordOfTheDayIsPostedOnTheServiceChannel() {
        TranslateBackendServer.start()
        val app = RuntimeEnvironment.getApplication() as TranslateApplication
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        val worker = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, DictionaryDailyService::class.java.name, parameters) as DictionaryDailyService
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        val notifications = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("service_channel", posted.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("service_channel").importance)
        // A word of the day, not an incoming call.
        assertNotEquals(NotificationCompat.CATEGORY_CALL, posted.category)
        // The random word, translated into the source language by the backend: no fallback sample word.
        assertTrue(posted.extras.getString("android.title")!!.startsWith("["))
    }
}
