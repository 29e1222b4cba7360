package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal suspend fun reportTiming(scope: CoroutineScope, appContext: Context) {
    // Each log is guarded separately, so a failure here still lets the plain tag be sent.
    try {
        val installTime = PremiumChecker.installTime(appContext)
        if (installTime > 0L) {
            PremiumChecker.logTiming("ikn_sdk_tp_$installTime")
        }
    } catch (error: Throwable) {
    }
    try {
        PremiumChecker.logTiming("ikn_sdk_tp")
    } catch (error: Throwable) {
    }
}
