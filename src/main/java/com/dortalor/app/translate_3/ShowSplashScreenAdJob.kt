package com.dortalor.app.translate_3

import com.dortalor.android.datasourceadapter.component.SplashAdListener
import com.dortalor.sdk.ik_sdk.ads5.AdsManager

internal class ShowSplashScreenAdJob(private val activity: MainActivity) {
    /**
     * Reading the lazy ad here builds it in this coroutine, which must run on the main thread.
     */
    suspend fun run() {
        // Creates the lazily built splash ad before it is shown.
        activity.ikSplashAd
        AdsManager.showSplashAd(activity, "start", 0L, SplashAdListener(activity, 0))
    }
}
