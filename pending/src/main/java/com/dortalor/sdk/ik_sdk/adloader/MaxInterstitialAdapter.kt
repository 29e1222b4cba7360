package com.dortalor.sdk.ik_sdk.adloader

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.CoroutineScope as ConsentContext
import com.dortalor.android.datasourceadapter.scope.DispatcherProvider
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads4.InterstitialNetworkBase
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import com.dortalor.sdk.ik_sdk.coroutine.launchSafe
import com.dortalor.sdk.ik_sdk.loader.AdLoadTracker
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * MAX interstitial adapter. Show events go to the loaded ad's listener2 callback when one exists,
 * otherwise to the adapter-level listener.
 */
internal class MaxInterstitialAdapter : InterstitialNetworkBase<MaxInterstitialAd>(AdNetwork.AD_MAX) {

    var listener: AdEventTracker? = null

    override suspend fun loadCoreAd(
        coroutineScopeUtil: ConsentContext,
        adUnitData: IKAdUnitDto,
        placement: String,
        viewCustom: String,
        eventIndex: Int,
        forceLoad: Boolean,
        tryAdsCache: AdLoadCallback<MaxInterstitialAd?>,
    ) {
        logAdEvent("loadCoreAd pre start")
        val timeStart = System.currentTimeMillis()
        // A null or whitespace-only unit id becomes an empty string, which the blank check below
        // rejects.
        val adUnitId = adUnitData.adUnitId?.trim().orEmpty()
        val adPriority = adUnitData.adPriority ?: 0

        // Pre-load is reported before any validation, so attempts that fail on context or unit id
        // are still recorded.
        AdLoader2.onPreLoad(this, timeStart, adPriority, adUnitId, placement)

        val ctx = SdkInitializer.currentContext() ?: run {
            tryAdsCache.onFailed(adKey(), IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            logAdEvent("loadCoreAd " + IKSdkErrorCode.CONTEXT_NOT_VALID)
            return
        }

        if (adUnitId.isBlank()) {
            tryAdsCache.onFailed(adKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logAdEvent("loadCoreAd unit empty")
            return
        }

        // Unless forceLoad is set, loading is skipped and reported as READY_CURRENT_AD when an ad
        // is already ready; a missing cacheSize counts as 0.
        if (!forceLoad) {
            val adsCache = adUnitData.cacheSize ?: 0
            if (awaitAdReady(adPriority, adsCache, 8)) {
                tryAdsCache.onFailed(adKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                logAdEvent("loadCoreAd an ad ready")
                return
            }
        }

        logAdEvent("loadCoreAd start")

        // Cleared after the first load result, so a second load callback cannot report to the
        // tracker again.
        var loadTracker: AdLoadTracker? = null
        loadTracker = AdLoadTracker(adKey(), adUnitData, tryAdsCache)
        // Shared holder, because the listener callbacks fire after this function has returned and
        // must see the loaded ad.
        val load = Ref.ObjectRef<IKSdkBaseLoadedAd?>()

        fun reloadAd() {
            requestReload(false)
        }

        MaxInterstitialAd(adUnitId, ctx).also { adIns ->
            adIns.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    logAdEvent("loadCoreAd onAdLoaded")
                    val loadedAd = createLoadedAd(eventIndex, adIns, adUnitData)

                    // Stored before the tracker is told, so show callbacks can find this ad's
                    // listener2.
                    load.element = loadedAd

                    loadTracker?.onAdLoaded(this@MaxInterstitialAdapter, coroutineScopeUtil, load.element, placement, null)
                    loadTracker = null
                }

                override fun onAdLoadFailed(unitId: String, ad: MaxError) {
                    logAdEvent("loadCoreAd onAdFailedToLoad, $unitId")
                    loadTracker?.onAdLoadFailed(this@MaxInterstitialAdapter, IKAdError(ad), placement)
                    loadTracker = null
                    // After a load failure the listener is detached, so this instance delivers no
                    // further events.
                    adIns.setListener(null)
                }

                override fun onAdDisplayed(p0: MaxAd?) {
                    (load.element?.listener2?.callback ?: listener)?.onShown(adUnitKey)
                }

                override fun onAdClicked(p0: MaxAd?) {
                    (load.element?.listener2?.callback ?: listener)?.onClicked(adUnitKey)
                }

                override fun onAdHidden(p0: MaxAd?) {
                    (load.element?.listener2?.callback ?: listener)?.onDismissed(adUnitKey)
                    // The reload is requested before the listener is detached.
                    reloadAd()
                    adIns.setListener(null)
                }

                override fun onAdDisplayFailed(
                    unitId: MaxAd?,
                    adError: MaxError
                ) {
                    // A display failure notifies no listener; it only requests a reload and
                    // detaches.
                    reloadAd()
                    adIns.setListener(null)
                }
            })
        }

        // The listener is already attached when load start is reported and the tracker starts.
        AdLoader2.onLoadStart(this, timeStart, adPriority, adUnitId, placement)

        loadTracker?.onStart(this, placement)
    }

    /**
     * Each paid event goes to Adjust, then to AdRevenueTracker, then to statusCallback.
     */
    fun createRevenueListener(
        placement: String,
        statusCallback: AdEventReporter,
    ): MaxAdRevenueListener {
        return MaxAdRevenueListener { ad -> trackAdRevenue(placement, statusCallback, ad) }
    }

    private fun trackAdRevenue(
        placement: String,
        statusCallback: AdEventReporter,
        ad: MaxAd,
    ) {
        // Revenue is always sent in USD, and the revenue placement field carries adType rather
        // than the placement argument.
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk").apply {
            setRevenue(ad.revenue, "USD")
            setAdRevenueNetwork(ad.networkName)
            setAdRevenueUnit(ad.adUnitId)
            setAdRevenuePlacement(adType)
            setAdRevenueUnit(ad.adUnitId ?: "unknown")
        }

        Adjust.trackAdRevenue(adjustAdRevenue)

        AdRevenueTracker.trackRevenue(
            adName = this@MaxInterstitialAdapter.adUnitKey,
            revenue = ad.revenue,
            currency = "USD",
            adUnit = ad.adUnitId,
            adSource = ad.networkName ?: "unknown",
            adType = this@MaxInterstitialAdapter.adType,
            placement = placement
        )

        statusCallback.logClick(adUnitKey, placement, eventName = "", adUnit = ad.adUnitId)
    }

    override fun loadAd(coroutineScope: ConsentContext, adUnitId: IKAdapterDto, showListener: AdLoadListener) {
        if (!AdFlags.skipLoad) {
            // Waits up to 3 seconds for the flag before loading through the base class anyway.
            coroutineScope.launchSafe(DispatcherProvider.dispatcher()) {
                val timeWaitStart = System.currentTimeMillis()

                // Polls every 200 ms for up to 3000 ms. It loads as soon as skipLoad turns true,
                // or once the time runs out, so super.loadAd runs exactly once.
                while (System.currentTimeMillis() - timeWaitStart < 3000L) {
                    if(AdFlags.skipLoad) {
                        super.loadAd(coroutineScope, adUnitId, showListener)
                        return@launchSafe
                    }
                    delay(200)
                }

                super.loadAd(coroutineScope, adUnitId, showListener)
            }
        } else {
            super.loadAd(coroutineScope, adUnitId, showListener)
        }
    }

}
