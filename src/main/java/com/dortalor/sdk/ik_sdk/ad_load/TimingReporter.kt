/*
 * Calls AdMetrics.fcmLookup with a key ending in the app's first install time, but only when that
 * time is positive. It then calls it again with the plain key. Separate try blocks keep a failure
 * in the first call from skipping the second.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal suspend fun reportTiming(scope: CoroutineScope, appContext: Context) {
    try {
        val installTime = PremiumChecker.getPackageInfo(appContext)?.firstInstallTime ?: 0L
        if (installTime > 0L) {
            AdMetrics.fcmLookup("ikn_sdk_tp_$installTime")
        }
    } catch (error: Throwable) {
    }
    try {
        AdMetrics.fcmLookup("ikn_sdk_tp")
    } catch (error: Throwable) {
    }
}
