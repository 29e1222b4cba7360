package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.callback.AdListener2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * Waits for the first ad to show; if it does not, forces the dismiss callback
 * and cancels the scope.
 */
class ShowTimeoutLambda(private val listener: AdListener2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // There are two 3000 ms waits: the timeout event fires at 3 s and the forced dismiss at 6
        // s. Because delay is cancellable, cancelling this coroutine earlier suppresses both.
        delay(3000)
        AdsManager.log("runningShowFirstAd") { "start run START_SHOW_FAIL" }
        AdsManager.trackEvent("start_show_timeout")
        delay(3000)
        AdsManager.trackEvent("forge_dismiss_ad")
        listener.onAdsDismiss()
        scope.cancel()
    }
}
