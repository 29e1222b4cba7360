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
import com.dortalor.sdk.ik_sdk.app.ContextHolder
import com.dortalor.sdk.ik_sdk.reward.RewardAdBase
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.tracking.RevenueTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardedInterstitialLoader : RewardAdBase(AdNetwork.AD_MOB) {

    override val placement: String = "rewarded_inter"

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        adsId: String,
        configResponseId: String,
        apiId: Int,
        isAllowPreload: Boolean,
        callback: AdLoadCallback
    ) {
        logMessage("loadCoreAd pre start")
        // One timestamp taken before any checks, so the pre-load and load-start records share the
        // same start time.
        val startTime = System.currentTimeMillis()
        // A null unit id becomes an empty string, so the blank check below rejects it along with
        // whitespace-only ids.
        val unitId = adUnit.adUnitId?.trim().orEmpty()
        val networkId = adUnit.adPriority ?: 0

        trackPreLoad(startTime, networkId, unitId, adsId)

        // Without a context nothing can be loaded; the callback gets CONTEXT_NOT_VALID and the
        // method returns before any other check.
        val ctx = ContextHolder.getContext() ?: run {
            val errorCode = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onAdLoadFail(getAdId(), IKAdError(errorCode))
            logMessage("loadCoreAd $errorCode")
            return
        }
        if (unitId.isBlank()) {
            callback.onAdLoadFail(getAdId(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logMessage("loadCoreAd unit empty")
            return
        }
        // When this reports an ad already ready, the request fails with READY_CURRENT_AD instead
        // of loading a second one.
        if (waitForAd(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            callback.onAdLoadFail(getAdId(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }
        logMessage("loadCoreAd start")

        // Cleared on load failure, so the safe call below skips dispatching the result.
        var loadCallback: AdLoadListener? = AdLoadListener(getAdId(), adUnit, callback)
        var loadedAd: RewardedInterstitialAd? = null
        val adLoadCallback = object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                logMessage("loadCoreAd onAdFailedToLoad: $adError")
                loadCallback = null
            }

            override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
                logMessage("loadCoreAd onAdLoaded")
                rewardedAd.setOnPaidEventListener(createPaidEventListener(rewardedAd, adsId))
                loadedAd = rewardedAd
            }
        }
        val adRequest = AdRequest.Builder().build()

        // Load-start tracking runs on the main thread
        withContext(Dispatchers.Main) {
            trackLoadStart(startTime, networkId, unitId, adsId)
        }
        loadCallback?.dispatchResult(this, adsId)
    }

    /**
     * Each paid event reports the same amount to both RevenueTracker and Adjust; a null ad or
     * missing adapter name is recorded as "unknown".
     */
    fun createPaidEventListener(
        ad: RewardedInterstitialAd?,
        adsId: String
    ): OnPaidEventListener = OnPaidEventListener { value ->
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        // Micros to currency units, e.g. 1_500_000 micros becomes 1.5.
        adRevenue.setRevenue(value.valueMicros.toDouble() / 1_000_000, value.currencyCode)

        RevenueTracker.trackRevenue(
            placementId,
            value.valueMicros.toDouble() / 1_000_000,
            value.currencyCode,
            ad?.adUnitId ?: "unknown",
            ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
            placement,
            adsId
        )

        adRevenue.setAdRevenuePlacement(placement)
        adRevenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
        Adjust.trackAdRevenue(adRevenue)
    }
}
