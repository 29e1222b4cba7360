/*
 * Loads and shows MaxAdView ads for the ScreenMetrics base under AD_MAX. loadAd may wait up to
 * three seconds for AdFlags.skipLoad before the base load. loadCoreAd records a pre-load event,
 * needs an app context and runs loadMaxAdView on the Default dispatcher. Showing either launches
 * ShowAdLambda on the main thread or, through showAdWithAdObject, wires a revenue listener and a
 * NativeShowListener into an already loaded ad.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaxAdapter : ScreenMetrics(AdNetwork.AD_MAX) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        ad: IKAdUnitDto,
        screen: String,
        tag: String,
        timeOut: Int,
        isPreload: Boolean,
        callback: AdLoadCallback
    ) {
        // The start time and priority are also forwarded to loadMaxAdView below.
        val beginAt = System.currentTimeMillis()
        val adUnitId = ad.adUnitId?.trim().orEmpty()
        val timeClick = ad.adPriority ?: 0
        AdLoader2.trackPreLoad(this, beginAt, timeClick, adUnitId, screen)

        val appContext = SdkInitializer.getAppContext()
        // Without an app context the load fails with CONTEXT_NOT_VALID under getAdKey() and
        // returns, though the pre-load event above has already been recorded.
        if (appContext == null) {
            val code = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onFailed(getAdKey(), IKAdError(code))
            log("loadCoreAd $code")
            return
        }

        // loadCoreAd suspends until loadMaxAdView returns on the Default dispatcher; the caller's
        // scope is passed along as a plain argument.
        withContext(Dispatchers.Default) {
            loadMaxAdView(
                this@MaxAdapter,
                adUnitId,
                callback,
                isPreload,
                ad,
                appContext,
                beginAt,
                timeClick,
                screen,
                timeOut,
                scope
            )
        }
    }

    override suspend fun loadAd(
        coroutineScope: CoroutineScope,
        adUnits: List<IKAdUnitDto>,
        screen: String,
        showPriority: Int,
        listener: AdLoadCallback
    ) {
        // When the flag is already set, loading starts at once.
        if (!AdFlags.skipLoad) {
            // Wait up to 3 s for the flag, checking every 200 ms, then load anyway.
            var waited = 0L
            // At most 15 sleeps run, so a flag set during a sleep is seen up to 200 ms later.
            while (waited < 3000L) {
                if (AdFlags.skipLoad) break
                delay(200L)
                waited += 200L
            }
        }
        super.loadAd(coroutineScope, adUnits, screen, showPriority, listener)
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        scriptName: String,
        showAdListener: AdEventListener
    ) {
        // showAd returns at once; the launched coroutine runs ShowAdLambda on the main thread
        // within the caller's scope.
        coroutineScope.launch(Dispatchers.Main) {
            ShowAdLambda(this@MaxAdapter, screen, scriptName, showAdListener).run()
        }
    }

    fun showAdWithAdObject(
        adReady: IKSdkBaseLoadedAd,
        screen: String,
        scriptName: String,
        showAdListener: AdEventListener
    ) {
        // The value passed on is derived from the ad's priority, not from the scriptName argument.
        val showValue = AdScriptName.getShowValue(adReady.adPriority)
        (adReady.loadedAd as MaxAdView?)?.setRevenueListener(createRevenueListener(screen, showValue, showAdListener))
        log("showAdWithAdObject start show")
        // The wrapper is installed before onAdLoaded fires, so later show events reach
        // showAdListener through it.
        adReady.listener = NativeShowListener(showAdListener, showValue, this)
        log("showAdWithAdObject start show $screen")
        showAdListener.onAdLoaded(adReady, showValue, adNetworkName)
    }

    fun createRevenueListener(screen: String, scriptName: String, showAdListener: AdEventListener) =
        MaxAdRevenueListener {
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk").apply {
                setRevenue(it.revenue, "USD")
                setAdRevenueNetwork(it.networkName)
                setAdRevenueUnit(it.adUnitId)
                setAdRevenuePlacement(screen)
                setAdRevenueUnit(it.adUnitId ?: "unknown")
            }
            Adjust.trackAdRevenue(adjustAdRevenue)
            AdRevenueTracker.trackRevenue(
                adNetworkName, it.revenue, "USD", it.adUnitId, it.networkName ?: "unknown", getAdType(), screen
            )
            // A failing impression callback is caught and dropped, after revenue has already been
            // sent to Adjust and AdRevenueTracker.
            runCatching {
                showAdListener.onAdImpression(scriptName, adNetworkName)
            }
        }
}
