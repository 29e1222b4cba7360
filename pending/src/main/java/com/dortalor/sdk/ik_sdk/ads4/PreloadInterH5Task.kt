/*
 * Prepares an interstitial H5 ad session: it sets ad.isReady from the placement and SDK switches
 * and starts a native full-screen preload when that ad may be shown. It then waits and polls
 * NativeFullScreenController until the preload reports ready. Only when both the flag and the
 * preload hold does it build an IkmInterAdH5View on the main thread and store it in ad.h5View;
 * otherwise ad.h5View is left untouched.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.content.Context
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.sdk.activity.IkmInterAdH5View
import com.dortalor.sdk.ik_sdk.ad2.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils
import com.dortalor.sdk.ik_sdk.ad_load.SdkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PreloadInterH5Task(
    private val placementId: String,
    private val ad: AdSessionManager,
    private val context: Context
) {

    suspend operator fun invoke() {
        AdLogger.logd("IKInterstitialAd") { stringLog.logStart() }

        // True when the repository turns this placement off or DisplayUtils.enabled is false.
        val disable = !( SdkState.isEnabledFor(AdManager.repository, placementId) && DisplayUtils.enabled )
        // The "start" placement is never marked ready, even with both switches on.
        ad.isReady = if (placementId == "start" || disable) {
            false
        } else {
            true
        }
        // only a placement that may show the ad preloads the native full screen ad
        if (ad.isReady && !NativeFullScreenController.isAdReady(false)) {
            AdLogger.logd("IKInterstitialAd") { stringLog.logPreloadAd() }
            NativeFullScreenController.preloadAd("ik_native_ct_it_05", null)
        }
        AdLogger.logd("IKInterstitialAd") { stringLog.logCanShow(ad) }


        // wait 2s
        delay(2000)

        // not prepare ad
        if(!ad.isReady) return

        // Polls up to three times; the worst case waits 2000 + 1000 + 1000 = 4000 ms and then
        // returns without a view.
        var check = NativeFullScreenController.isAdReady(false)
        if(!check){
            delay(1000)
        }
        check = NativeFullScreenController.isAdReady(false)
        if(!check){
            delay(1000)
        }

        check = NativeFullScreenController.isAdReady(false)
        if(!check){
            return
        }
        AdLogger.logd("IKInterstitialAd") { stringLog.logReadyAd() }
        // Android views are built on the main thread, so only this step leaves the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            ad.h5View = IkmInterAdH5View(context, null, 0)
        }
    }


    object stringLog {

        fun logStart(): String {
            return "preloadInterHp5 start"
        }

        fun logCanShow(ad: AdSessionManager): String {
            return "preloadInterHp5 can= ${ad.isReady}"
        }

        fun logPreloadAd(): String {
            return "preloadInterHp5 preloadAd"
        }

        fun logReadyAd(): String {
            return "preloadInterHp5 readyAd"
        }

    }
}
