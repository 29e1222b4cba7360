package com.dortalor.app.translate_3.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.di.AppModule
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

/** The daily reminder posts only when the stored config is on and names today. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationDailyNewWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("daily_test", Context.MODE_PRIVATE)
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    private fun runWithConfig(json: String?): ListenableWorker.Result {
        preferences.edit().putString("PREF_SAVE_DATA_DAILY_NOTIFY_NEW", json).commit()
        val provider = SharePreferenceProvider(preferences, AppModule().provideMoshi())
        // Built as Hilt's worker factory builds it: through its assisted factory.
        val factory = NotificationDailyNewWorker_AssistedFactory_Impl(NotificationDailyNewWorker_Factory(InstanceFactory.create(provider)))
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        return runBlocking { factory.create(context, parameters).doWork() }
    }

    private fun config(enable: Boolean, days: String) =
        """{"enable":$enable,"day":[$days],"time":8,"number":1,"apart":1}"""

    @Test
    fun postsOnlyWhenEnabledForToday() {
        val calendar = Calendar.getInstance()
        val today = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val tomorrow = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH)

        assertEquals(ListenableWorker.Result.success(), runWithConfig(null))
        runWithConfig(config(false, "\"$today\""))
        runWithConfig(config(true, "\"$tomorrow\""))
        assertEquals(0, notifications.size())

        runWithConfig(config(true, "\"${today.lowercase()}\""))
        assertEquals(1, notifications.size())
        // An empty day list means every day.
        context.getSystemService(NotificationManager::class.java).cancelAll()
        runWithConfig(config(true, ""))
        assertEquals(1, notifications.size())
    }
}
