package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import kotlinx.coroutines.CoroutineScope

class StartActivityLambda(
    private val activity: Activity,
    private val listener: FullScreenAdCallback?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Forwards the stage name, 0L and the possibly null listener to showSplashAd.
        AdsManager.showSplashAd(activity, "start", 0L, listener)
    }
}
