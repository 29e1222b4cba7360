/*
 * Decides how a widget reloads its ad. When PremiumChecker.checkPremium() returns false, it
 * records a failure trace and launches retryLoadAd in the widget's uiScope. Otherwise it logs a
 * widget pre_show event and launches showRecallAd, with a new AdShowCallback, on l0_2.c.
 */
package com.dortalor.android.sdk.widgets

import com.google.ik_sdk.tracking.AnalyticsLogger
import com.google.ik_sdk.utils.CoroutineLauncher
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import vk.l0_2

internal object ReCallLoadAdCore {
    suspend fun invoke(adViewCore: IKWidgetAdViewCore) {
        if (!PremiumChecker.instance.checkPremium()) {
            adViewCore.traceObject(
                key = "reCallLoadAd",
                value = ReCallLoadAdFailureLog
            )
            CoroutineLauncher.launchInScope(adViewCore.uiScope) {
                retryLoadAd(adViewCore)
            }
        } else {
            AnalyticsLogger.trackAdEvent(
                "widget",
                "pre_show",
                adViewCore.adUnitId,
                "recall_ad" to "yes"
            )
            val callback = AdShowCallback(adViewCore)
            CoroutineLauncher.launchOnDispatcher(adViewCore.uiScope, l0_2.c) {
                showRecallAd(adViewCore, callback)
            }
        }
    }
}
