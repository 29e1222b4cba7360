/*
 * Requests the Adjust id and passes it to applyAdjustId in a callback. A null or blank id is
 * ignored. Otherwise only the first caller to flip AdjustState.userIdSet goes on. That caller sets
 * the Firebase user id, logs a user_id event whose bundle holds the id, and saves the id under
 * user_id in DataPrefs. Each of these steps has its own catch, so a failure in one does not stop
 * the rest.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import kotlinx.coroutines.CoroutineScope

class AdjustIdSetter(
    val scope: CoroutineScope,
    val appContext: Context
) {
    suspend fun run() {
        try {
            Adjust.getAdid {
                applyAdjustId(scope, appContext, it)
            }
        } catch (e: Throwable) {
        }
    }

    companion object {
        fun describeNullAdjustId() = "setAdjustID null"

        fun describeAdjustIdCall(it: String) =
            "setAdjustID call set =${it}"

        // Sets the Adjust id as the Firebase user id once per process.
        fun applyAdjustId(scope: CoroutineScope, context: Context, it: String?) {
            try {
                AdLogger.log("AdjustConfig") { describeNullAdjustId() }
                // This return comes before the flag is touched, so a later non-blank id can still
                // claim it.
                if (it.isNullOrBlank()) return
                AdLogger.log("AdjustConfig") { describeAdjustIdReady() }
                // compareAndSet succeeds only once, so a second callback with a different id
                // cannot replace the user id through this path.
                if (AdjustState.userIdSet.compareAndSet(false, true)) {
                    FirebaseAnalytics.getInstance(context).setUserId(it)
                    try {
                        val bundle = Bundle().apply {
                            putString("id",  it)
                        }
                        AdEventLogger.logEvent("user_id", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        DataPrefs.putString("user_id", it)
                    } catch (e: Throwable) {
                    }
                    AdLogger.log("AdjustConfig") { describeAdjustIdCall(it) }
                }
            } catch (e: Throwable) {
            }
        }

        fun describeAdjustIdReady() = "setAdjustID ready"
    }
}
