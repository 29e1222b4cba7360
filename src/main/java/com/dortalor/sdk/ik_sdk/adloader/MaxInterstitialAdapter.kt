/*
 * Loads and shows AppLovin MAX interstitials for the SDK's interstitial base. loadCoreAd checks
 * the context, the unit ID and whether an ad is already cached, then creates a MaxInterstitialAd.
 * Its MaxAdListener sends the first load result to an AdLoadListener and sends display, click and
 * hide events to the loaded ad's listener2 callback, or to the adapter's listener field when that
 * is absent. showAd runs on the main dispatcher, waits for a loaded ad and attaches a revenue
 * listener that reports to Adjust and AdRevenueTracker. It then installs an AdEventTracker, copies
 * it to listener and shows the ad.
 */
package com.dortalor.sdk.ik_sdk.adloader

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.CoroutineScope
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
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class MaxInterstitialAdapter : InterstitialNetworkBase(AdNetwork.AD_MAX) {

    /**
     * Fallback target for show events when the loaded ad has no listener2 callback; showAd
     * replaces it on every show, and while both are null the events are dropped.
     */
    var listener: AdEventTracker? = null

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnitData: IKAdUnitDto,
        placement: String,
        loadKey: String,
        showPriority: Int,
        forceLoad: Boolean,
        loadCallback: AdLoadCallback,
    ) {
        log("loadCoreAd pre start")
        val timeStart = System.currentTimeMillis()
        // A null unit ID becomes empty and surrounding spaces are removed, so " abc " loads "abc"
        // and a missing ID fails the blank check below.
        val adUnitId = adUnitData.adUnitId?.trim().orEmpty()
        val adPriority = adUnitData.adPriority ?: 0

        // Recorded before any validation, so attempts that fail below are tracked too.
        AdLoader2.trackPreLoad(this, timeStart, adPriority, adUnitId, placement)

        // Without an application context, the call fails with CONTEXT_NOT_VALID before any MAX
        // object is created.
        val ctx = SdkInitializer.appContext ?: run {
            loadCallback.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            log("loadCoreAd " + IKSdkErrorCode.CONTEXT_NOT_VALID)
            return
        }

        if (adUnitId.isBlank()) {
            loadCallback.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }

        // forceLoad skips the readiness check; otherwise a missing cacheSize counts as 0, and a
        // ready ad ends the call with READY_CURRENT_AD reported as a failure.
        if (!forceLoad) {
            val adsCache = adUnitData.cacheSize ?: 0
            if (isAdReady(adPriority, adsCache, 8)) {
                loadCallback.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                log("loadCoreAd an ad ready")
                return
            }
        }

        log("loadCoreAd start")

        // Held in a var so whichever load callback runs first can clear it; the null-safe calls
        // then keep a second result from reaching the tracker.
        var loadTracker: AdLoadListener? = null
        loadTracker = AdLoadListener(getAdKey(), adUnitData, loadCallback)
        // Shared between the callbacks so the display, click and hide handlers can find the
        // wrapper that onAdLoaded stored and read its listener2.
        val load = Ref.ObjectRef<IKSdkBaseLoadedAd?>()

        MaxInterstitialAd(adUnitId, ctx).also { adIns ->
            adIns.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    log("loadCoreAd onAdLoaded")
                    val loadedAd = createLoadedAd(showPriority, adIns, adUnitData)

                    load.element = loadedAd

                    loadTracker?.onAdLoaded(this@MaxInterstitialAdapter, scope, load.element, placement, null)
                    loadTracker = null
                }

                override fun onAdLoadFailed(unitId: String, error: MaxError) {
                    log("loadCoreAd onAdFailedToLoad, $unitId")
                    loadTracker?.onAdLoadFail(this@MaxInterstitialAdapter, IKAdError(error), placement)
                    loadTracker = null
                    // Detaching after a failed load stops any later callbacks from this instance
                    // reaching this listener.
                    adIns.setListener(null)
                }

                // Routing order: the loaded ad's listener2 callback first, then the adapter's
                // listener field.
                override fun onAdDisplayed(ad: MaxAd?) {
                    (load.element?.listener2?.callback ?: listener)?.onShown(getAdKey())
                }

                override fun onAdClicked(ad: MaxAd?) {
                    (load.element?.listener2?.callback ?: listener)?.onClicked(getAdKey())
                }

                override fun onAdHidden(ad: MaxAd?) {
                    (load.element?.listener2?.callback ?: listener)?.onDismissed(getAdKey())
                    // The format's manager loads the next ad once this one is closed.
                    adIns.setListener(null)
                }

                override fun onAdDisplayFailed(
                    ad: MaxAd?,
                    adError: MaxError
                ) {
                    // A display failure reports the error to the show listener, then detaches.
                    (load.element?.listener2?.callback ?: listener)?.onLoadFailed(getAdKey(), IKAdError(adError))
                    adIns.setListener(null)
                }
            })
            // MAX loads asynchronously, so the result normally arrives through the listener above
            // after this method has moved on.
            adIns.loadAd()
        }

        // Start-of-load tracking is recorded after the load request has been made.
        AdLoader2.trackStartLoad(this, timeStart, adPriority, adUnitId, placement)

        // Runs only while the tracker is still set, that is, before either load callback has
        // cleared it.
        loadTracker?.dispatchResult(this, placement)
    }

    /**
     * Binds placement and the reporter into a MAX revenue listener; each paid event it receives is
     * passed to trackAdRevenue.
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
        // Revenue is reported to Adjust in USD with the ad's network and unit, and the unit falls
        // back to "unknown" when the ad has none.
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk").apply {
            setRevenue(ad.revenue, "USD")
            setAdRevenueNetwork(ad.networkName)
            setAdRevenueUnit(ad.adUnitId)
            setAdRevenuePlacement(adType)
            setAdRevenueUnit(ad.adUnitId ?: "unknown")
        }

        Adjust.trackAdRevenue(adjustAdRevenue)

        // The same revenue goes to the SDK's own tracker with the placement argument, and a null
        // network name is sent as "unknown".
        AdRevenueTracker.trackRevenue(
            this@MaxInterstitialAdapter.getAdKey(),
            ad.revenue,
            "USD",
            ad.adUnitId,
            ad.networkName ?: "unknown",
            this@MaxInterstitialAdapter.adType,
            placement
        )

        statusCallback.logClick(getAdKey(), placement, "", ad.adUnitId)
    }

    override suspend fun loadAd(coroutineScope: CoroutineScope, adUnits: List<IKAdUnitDto>, screen: String, showPriority: Int, callback: AdLoadCallback) {
        if (!AdFlags.skipLoad) {
            // Waits up to 3 seconds for the flag before loading through the base class anyway.
            val timeWaitStart = System.currentTimeMillis()

            // Checks real elapsed time every 200 ms, so a flag raised at 1.1 s is seen at the
            // check near 1.2 s; after 3 s the load goes ahead without it.
            while (System.currentTimeMillis() - timeWaitStart < 3000L) {
                if (AdFlags.skipLoad) break
                delay(200)
            }
        }
        // Runs whether the loop ended on the flag or on the timeout.
        super.loadAd(coroutineScope, adUnits, screen, showPriority, callback)
    }

    /** Shows the ready interstitial over [activity]; its show events reach [listener] through the ad's tracker. */
    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        // The whole show path, including the wait for an ad and the MAX calls, runs on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            val loaded = awaitLoadedAd(8)
            // ad is null when no wrapper came back or the wrapper holds no ad.
            val ad = loaded?.loadedAd as MaxInterstitialAd?
            if (loaded == null || ad == null) {
                log("not valid Ad")
                // Reports NOT_VALID_ADS_TO_SHOW to the reporter and returns without showing.
                return@withContext listener.logError(getAdKey(), screen, AdScriptName.getShowValue(), IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            }
            // Attached before showing, so revenue from this display is reported under this screen.
            ad.setRevenueListener(createRevenueListener(screen, listener))
            // The script name depends on the loaded ad's priority.
            val scriptName = AdScriptName.getShowValue(loaded.adPriority)
            // Maps MAX show events to reporter calls: shown sets loading true and calls logEvent,
            // clicked calls logLoad, dismissed sets loading false and calls logShow, and a failure
            // calls logError; a null uuid is sent as an empty string.
            loaded.listener = object : AdEventTracker {
                override fun onLoadRequested(name: String) {}
                override fun onLoadFailed(name: String, error: IKAdError) = listener.logError(name, screen, scriptName, error)
                override fun onShown(name: String) {
                    setLoading(true)
                    listener.logEvent(adNetworkName, screen, scriptName, loaded.adPriority, loaded.uuid ?: "")
                }
                override fun onClicked(name: String) = listener.logLoad(adNetworkName, screen, scriptName, loaded.uuid ?: "")
                override fun onDismissed(name: String) {
                    setLoading(false)
                    listener.logShow(adNetworkName, screen, scriptName, loaded.uuid ?: "")
                }
                override fun onRewarded(name: String) {}
            }
            // Stored on the adapter because the MAX callbacks fall back to listener when the ad
            // has no listener2 callback.
            this@MaxInterstitialAdapter.listener = loaded.listener
            log("showAd start show")
            ad.showAd(activity)
        }
    }

}
