/*
 * Starts background tasks within the caller's scope, each through ConditionChecker.launchOn on
 * Dispatchers.Default, with most failures caught by runCatching. When SdkConfig.enableFcmTracking
 * is set, it also starts timing and topic tasks and requests the FCM token, which is logged once
 * the request completes.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import com.dortalor.sdk.ik_sdk.startup.AdConfigStore

/**
 * Startup job: launches the SDK's background tasks and, when enabled,
 * subscribes to FCM topics and forwards the FCM token.
 */
class FcmTokenInitJob(private val context: Context) {

    suspend fun run(scope: CoroutineScope) {
        ConditionChecker.launchOn(scope, Dispatchers.Default) {
            runCatching { probeUuid() }
        }
        ConditionChecker.launchOn(scope, Dispatchers.Default) {
            runCatching { setAnalyticsProperties(context) }
        }
        // Topic subscription and token handling only run when FCM tracking is enabled.
        if (SdkConfig.enableFcmTracking) {
            ConditionChecker.launchOn(scope, Dispatchers.Default) {
                runCatching { reportTiming(this, context) }
            }
            ConditionChecker.launchOn(scope, Dispatchers.Default) { subscribeTopic(context) }
            // task.result throws if the token request failed, and the inner runCatching absorbs
            // that failure.
            runCatching {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    runCatching {
                        AdEventLogger.logToken(task.result)
                        // The ftoken trace runs only at the lvSdk or lvAm level; other levels only
                        // log the token.
                        if (AdConfigStore.level == "lvSdk" ||
                            AdConfigStore.level == "lvAm") {
                            FunctionRunner.runTaggedTrace("ftoken") { task.result }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses topic names for AdMetrics.fcmLookup. For example, a status of "US" becomes "us", and
     * unless isUnknown flags it, yields ikn_sdk_tp_us followed by ikn_sdk_topic_lean.
     */
    private suspend fun subscribeTopic(context: Context) {
        if (AdConfigStore.isAmLevel()) {
            runCatching {
                AdMetrics.reset()
                runCatching { AdMetrics.fcmLookup("ikn_sdk_topic_lean") }
            }
            return
        }

        val topic = runCatching { AdMetrics.fcmStatus(context).lowercase() }.getOrNull()
        runCatching {
            // Falls back to the unknown topic when the lookup fails or returns a blank value.
            val country = topic ?: "ik_ukn"
            if (AdMetrics.isUnknown(country)) {
                AdMetrics.fcmLookup("ikn_sdk_tp_ik_ukn")
                // runCatching is inline, so this return leaves subscribeTopic itself and the lean
                // topic is skipped.
                return
            }
            if (country.isNotBlank()) {
                AdMetrics.fcmLookup("ikn_sdk_tp_$country")
                runCatching { AdMetrics.fcmLookup("ikn_sdk_topic_lean") }
            } else {
                AdMetrics.fcmLookup("ikn_sdk_tp_ik_ukn")
            }
        }
    }
}
