package com.dortalor.app.translate_3.service

import android.app.Application
import android.content.Context
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.squareup.moshi.Moshi
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.Executors

/** The end of a reward-ad unlock: the worker takes back exactly the unlock it was scheduled for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelUnlockFeatureWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("unlock_test", Context.MODE_PRIVATE)

    private fun runWorker(vararg input: Pair<String, Any?>): ListenableWorker.Result {
        preferences.edit().putBoolean("PREF_UNLOCK_FEATURE_GPT", true).putBoolean("PREF_UNLOCK_ALL_FEATURE", true).commit()
        val provider = SharePreferenceProvider(preferences, Moshi.Builder().build())
        // The worker is built as Hilt's worker factory builds it: through its assisted factory.
        val factory = CancelUnlockFeatureWorker_AssistedFactory_Impl(CancelUnlockFeatureWorker_Factory(InstanceFactory.create(provider)))
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), workDataOf(*input), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        return runBlocking { factory.create(context, parameters).doWork() }
    }

    @Test
    fun cancelsOnlyTheUnlockItWasAskedTo() {
        assertEquals(ListenableWorker.Result.success(), runWorker("CANCEL_UNLOCK_GPT" to true))
        assertFalse(preferences.getBoolean("PREF_UNLOCK_FEATURE_GPT", true))
        assertTrue(preferences.getBoolean("PREF_UNLOCK_ALL_FEATURE", false))

        runWorker("CANCEL_UNLOCK_FEATURE" to true)
        assertTrue(preferences.getBoolean("PREF_UNLOCK_FEATURE_GPT", false))
        assertFalse(preferences.getBoolean("PREF_UNLOCK_ALL_FEATURE", true))
    }
}
