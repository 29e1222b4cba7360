/*
 * Decides how to show a full-screen ad for a placement and reports each failure to the caller's
 * listener. A timeout job is started in the given scope before any check, then handed with the
 * listener to a wrapper that every later show or failure call goes through. A placement other than
 * "open" shows a ready interstitial through AdLoader2 at once. Otherwise the app-open path checks
 * the repository config, waits for AdDataStore to have an ad, and shows it. Each exit logs one
 * message under the "runningShowFirstAd" tag.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads4.AdEventAdapter
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.callback.AdListener2
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.loader3.AdDataStore
import com.dortalor.sdk.ik_sdk.loader3.AdEventForwarder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShowAdCoroutine(
    private val placement: String,
    private val activity: Activity,
    private val screenName: String,
    private val listener: AdListener2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Launched before any check, so the timeout runs alongside the whole show path, including
        // the suspend in awaitHasAd.
        val timeoutJob: Job = scope.launch {
            ShowTimeoutLambda(listener)(this)
        }
        val safeListener = AdsShowCallbackWrapper(listener, timeoutJob)

        if (placement != "open" && AdLoader2.isAdReady()) {
            AdLoader2.showAd(activity, screenName, AdEventAdapter(safeListener), true, null)
            AdsManager.log("runningShowFirstAd") { showInterstitialMessage() }
            return
        }

        val dto = AdRepository.getProdOpenDetail(screenName)
        if (dto == null) {
            safeListener.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdsManager.log("runningShowFirstAd") { noDataToLoadMessage() }
            return
        } else {
            // A null enable flag counts as disabled, the same as false.
            if (dto.enable != true) {
                safeListener.onAdsShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
                AdsManager.log("runningShowFirstAd") { disableShowMessage() }
                return
            }
        }

        // Suspends until AdDataStore answers; a false answer ends with NO_AD_FROM_SERVER.
        if (!AdDataStore.awaitHasAd()) {
            safeListener.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdsManager.log("runningShowFirstAd") { noAdFromServerMessage() }
            return
        }

        AdDataStore.showAd(activity, screenName, AdEventForwarder(safeListener))
        AdsManager.log("runningShowFirstAd") { showAppOpenMessage() }
    }

    /**
     * These texts reach AdsManager.log through lambdas.
     */
    companion object {
        @JvmStatic
        fun showInterstitialMessage(): String {
            return "showInterstitialAdCore run"
        }

        @JvmStatic
        fun showAppOpenMessage(): String {
            return "showAppOpenAdCore run"
        }

        @JvmStatic
        fun noAdFromServerMessage(): String {
            return "error NO_AD_FROM_SERVER"
        }

        @JvmStatic
        fun noDataToLoadMessage(): String {
            return "error NO_DATA_TO_LOAD_AD"
        }

        @JvmStatic
        fun disableShowMessage(): String {
            return "error DISABLE_SHOW"
        }
    }
}
