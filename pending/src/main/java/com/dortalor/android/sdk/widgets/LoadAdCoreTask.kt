/*
 * Starts a primary widget ad show for a screen. Premium users get LoadAdCoreFailTask launched on
 * the core's UI scope. Otherwise a pre_show event is logged and LoadAdCoreShowTask, carrying a
 * WidgetAdCallback, is launched on uiScope with context l0_2.c.
 */
package com.dortalor.android.sdk.widgets

import com.google.ik_sdk.analytics.AnalyticsLogger
import com.google.ik_sdk.utils.CoroutineLauncher
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import vk.l0_2

internal class LoadAdCoreTask(
    private val core: IKWidgetAdViewCore,
    private val screen: String
) {
    suspend operator fun invoke() {
        if (!PremiumChecker.canShowAds()) {
            IKWidgetAdViewCore.logDebug("loadAd", LoadAdCoreMessage(screen))
            // Failure is reported through a task on uiScope rather than by calling a listener
            // directly.
            CoroutineLauncher.launch(core.uiScope, LoadAdCoreFailTask(core))
            return
        }

        AnalyticsLogger.logEvent("widget", "pre_show", screen)
        CoroutineLauncher.launchWithContext(
            core.uiScope,
            l0_2.c,
            LoadAdCoreShowTask(core, WidgetAdCallback(core, screen, 0), screen)
        )
    }
}
