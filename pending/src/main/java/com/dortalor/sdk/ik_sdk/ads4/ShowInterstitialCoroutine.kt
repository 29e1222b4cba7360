/*
 * Shows an interstitial through AdLoader2 after gate checks, each of which reports failure to the
 * caller and stops. Checks run in order: premium status, whether another full-screen ad is already
 * showing, then a 500 ms cool-down after the last dismissal. Failures after the premium check go
 * through a ScreenAdCallback built around the listener and screen name. On success, that same
 * callback is wrapped with a main-looper Handler and passed to AdLoader2.showAd.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.FullScreenAdChecker
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowInterstitialCoroutine(
    private val listener: FullScreenAdCallback?,
    private val screenName: String,
    private val activity: Activity
) {
    suspend fun invoke() {
        // Premium users fail with USER_PREMIUM straight to the raw listener, before any pre_show
        // revenue event is tracked.
        if (!PremiumChecker.canShowAds()) {
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            AdLoader2.log(
                "showInterstitialAdCustom") { "screen=$screenName error user premium" }
            return
        } else {
            AdRevenueTracker.track("inter", "pre_show", screenName)
            val callback = ScreenAdCallback(listener, screenName)
            // The checker runs on Dispatchers.Default. A true result is treated as another
            // full-screen ad already on screen.
            val isSystemShowing = withContext(Dispatchers.Default) {
                FullScreenAdChecker {
                    "Full-screen ad is showing"
                }
            }
            if (isSystemShowing) {
                callback.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
                return
            }
            val nowTime = System.currentTimeMillis()
            // The "start" screen skips this cool-down. For example, a dismissal at 10 000 ms and a
            // call at 10 300 ms gives a 300 ms gap, which is under 500, so the call fails with
            // SHOW_ADS_FAST. lastDismissTime is written by AdCallbackForwarder.onAdDismiss.
            if (screenName != "start" && nowTime - AdLoader2.lastDismissTime < 500L) {
                callback.onAdsShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))
                AdLoader2.log(
                        "showInterstitialAdCustom") { "screen=$screenName block time: ${nowTime - AdLoader2.lastActionTime()}" }
                return
            }
            val handler = Handler(Looper.getMainLooper())
            AdLoader2.log(
                "showInterstitialAdCustom") { "screen=$screenName start show" }
            // autoShowOnLoaded is false, so the loader is not told to show the ad automatically
            // once it finishes loading.
            AdLoader2.showAd(
                activity = activity,
                screenName = screenName,
                autoShowOnLoaded = false,
                callback = HandlerAdCallback(handler, callback)
            )
            return
        }
    }
}
