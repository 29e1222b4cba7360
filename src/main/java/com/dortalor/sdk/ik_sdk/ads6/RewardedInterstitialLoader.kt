/*
 * Loads AdMob rewarded interstitial ads for the shared reward-ad base and shows them on the main
 * thread. loadCoreAd records a pre-load, rejects a missing app context, a blank unit id or an ad
 * that is already ready, and reports each rejection through the callback. Otherwise it starts the
 * load on the main thread. The load callback passes the first success or failure to an
 * AdLoadListener and then drops it. A loaded ad gets a paid-event listener that reports the same
 * revenue to both the internal tracker and Adjust.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.reward.RewardAdBase
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import android.app.Activity
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardedInterstitialLoader : RewardAdBase(AdNetwork.AD_MOB) {

    val placement: String = "rewarded_inter"

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        screen: String,
        loadKey: String,
        showPriority: Int,
        isAsyncInit: Boolean,
        callback: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null id becomes an empty string, and an id of only spaces trims to blank, so both are
        // rejected by the blank check below.
        val unitId = adUnit.adUnitId?.trim().orEmpty()
        val adPriority = adUnit.adPriority ?: 0

        AdLoader2.trackPreLoad(this, startTime, adPriority, unitId, screen)

        // Each early exit reports the ad key and an error code through callback.onFailed, then
        // returns before any load request is made.
        val ctx = SdkInitializer.appContext ?: run {
            val errorCode = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onFailed(getAdKey(), IKAdError(errorCode))
            log("loadCoreAd $errorCode")
            return
        }
        if (unitId.isBlank()) {
            callback.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        // The ready check runs only after context and unit are valid, so an invalid unit is
        // reported as such rather than as an ad already being ready.
        if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            callback.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")

        // Kept in a var so the first load result can null it; any second result, and the dispatch
        // after the load call, then find nothing to notify.
        var loadCallback: AdLoadListener? = AdLoadListener(getAdKey(), adUnit, callback)
        var loadedAd: RewardedInterstitialAd? = null
        val adLoadCallback = object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                log("loadCoreAd onAdFailedToLoad: $adError")
                loadCallback?.onAdLoadFail(this@RewardedInterstitialLoader, IKAdError(adError), screen)
                loadCallback = null
            }

            override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
                log("loadCoreAd onAdLoaded")
                // The paid-event listener is attached before the ad is handed on, so revenue from
                // any later show of this ad is captured.
                rewardedAd.setOnPaidEventListener(createPaidEventListener(rewardedAd, screen))
                loadedAd = rewardedAd
                val ad = createLoadedAd(showPriority, rewardedAd, adUnit)
                loadCallback?.onAdLoaded(this@RewardedInterstitialLoader, scope, ad, screen, null)
                loadCallback = null
            }
        }
        val adRequest = AdRequest.Builder().build()

        // Load-start tracking and the load request run on the main thread
        withContext(Dispatchers.Main) {
            AdLoader2.trackStartLoad(this@RewardedInterstitialLoader, startTime, adPriority, unitId, screen)
            RewardedInterstitialAd.load(ctx, unitId, adRequest, adLoadCallback)
        }
        // This runs once the load request has been issued; the listener is still set here only if
        // neither load callback has fired yet.
        loadCallback?.dispatchResult(this, screen)
    }

    /**
     * Each paid event reports the same amount to both AdRevenueTracker and Adjust; a null ad or
     * missing adapter name is recorded as "unknown".
     */
    fun createPaidEventListener(
        ad: RewardedInterstitialAd?,
        screen: String
    ): OnPaidEventListener = OnPaidEventListener { value ->
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        // Micros are divided by 1,000,000 to get the currency amount; for example, 2,500,000
        // micros becomes 2.5, and the tracker below gets the same figure.
        adRevenue.setRevenue(value.valueMicros.toDouble() / 1_000_000, value.currencyCode)

        AdRevenueTracker.trackRevenue(
            adNetworkName,
            value.valueMicros.toDouble() / 1_000_000,
            value.currencyCode,
            ad?.adUnitId ?: "unknown",
            ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
            placement,
            screen
        )

        adRevenue.setAdRevenuePlacement(placement)
        // The Adjust unit uses the same "unknown" fallback as the tracker call, so both sinks
        // record the same unit for a null ad.
        adRevenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
        Adjust.trackAdRevenue(adRevenue)
    }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        // Showing is moved to the main thread and handed to showRewardedInterstitialCoroutine
        // along with this loader, the reporter and the screen.
        withContext(Dispatchers.Main) { showRewardedInterstitialCoroutine(this@RewardedInterstitialLoader, listener, screen, activity) }
    }
}
