/*
 * Clears saved unlock flags from a background job. Each boolean in the work input picks one
 * shared-preference key and sets it to false, and the job reports success whether or not either
 * flag was given.
 */
package com.dortalor.app.translate_3.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class CancelUnlockFeatureWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sharePreferenceProvider: SharePreferenceProvider,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing key reads as false. An empty input therefore changes nothing and still
        // succeeds, and both flags can be cleared in one run.
        val cancelUnlockGpt = inputData.getBoolean("CANCEL_UNLOCK_GPT", false)
        val cancelUnlockFeature = inputData.getBoolean("CANCEL_UNLOCK_FEATURE", false)
        if (cancelUnlockGpt) {
            val editor = sharePreferenceProvider.sharedPreferences.edit()
            editor.putBoolean("PREF_UNLOCK_FEATURE_GPT", false)
            editor.apply()
        }
        if (cancelUnlockFeature) {
            val editor = sharePreferenceProvider.sharedPreferences.edit()
            editor.putBoolean("PREF_UNLOCK_ALL_FEATURE", false)
            editor.apply()
        }
        return Result.success()
    }
}
