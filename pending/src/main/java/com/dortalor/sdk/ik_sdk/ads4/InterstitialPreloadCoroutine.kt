/*
 * Decides whether an interstitial can be shown for a placement, shows it on the main thread, then
 * waits and rechecks network availability. Depending on that recheck it either marks the session
 * as loading or dismisses and clears its listener. The session flags isReady, isEnabled and
 * isLoading carry the outcome to other code.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.sdk.ik_sdk.ad2.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils
import com.dortalor.sdk.ik_sdk.ad_load.SdkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun interstitialPreloadCoroutine(placement: String, adSession: AdSessionManager, activity: Activity) {
    val TAG = "IKInterstitialAd"

    AdLogger.log(TAG) { "preloadInterHp5_2 start" }
    val enabled = SdkState.isEnabledFor(AdManager.adRepository.value, placement)
    // The placement "start" is never eligible here, whatever the repository says.
    var ready = enabled && DisplayUtils.enabled && placement != "start"
    adSession.isReady = ready
    if (ready) {
        // isReady was already set above, so this check only decides whether the native placement
        // below is requested and never changes isReady.
        ready = NativeFullScreenController.canLoadAnyNetwork(false)
        if (!ready) {
            AdLogger.log(TAG) { "preloadInterHp5_2 preloadAd" }
            NativeFullScreenController.showAdWithListener("ik_native_ct_it_05", null)
        }
    }
    AdLogger.log(TAG) { "preloadInterHp5_2 can= ${adSession.isReady}" }
    if (adSession.isReady) {
        withContext(Dispatchers.Main) {
            showInterstitialAd(adSession, activity)
        }
        // isEnabled is set only after this two-second pause, and the readiness checks that follow
        // add at most two more seconds.
        delay(2000L)
        adSession.isEnabled = true
        // Check readiness up to three times, waiting between attempts.
        ready = NativeFullScreenController.canLoadAnyNetwork(false)
        if (!ready) delay(1000L)
        ready = NativeFullScreenController.canLoadAnyNetwork(false)
        if (!ready) delay(1000L)
        ready = NativeFullScreenController.canLoadAnyNetwork(false)
        if (ready) {
            adSession.isLoading = true
            AdLogger.log(TAG) { "preloadInterHp5_2 readyAd" }
        } else {
            // The listener is dismissed before being cleared, so the session holds no listener
            // once the interstitial is given up.
            adSession.interAdListener?.dismissSafely()
            adSession.interAdListener = null
        }
    }
}
