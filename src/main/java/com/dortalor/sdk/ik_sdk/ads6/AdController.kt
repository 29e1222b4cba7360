package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.InterstitialNetworkBase
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Interstitial loader for the AdMob network, in the form of its app-open sibling [AdMobLoader]:
 * loads through [InterstitialLoadCallback], shows through [ShowInterstitialAction]. A network whose
 * interstitial is a kind of AdMob's (Ad Manager) loads and shows through its own steps on this one.
 */
open class AdController(adNetwork: AdNetwork = AdNetwork.AD_MOB) : InterstitialNetworkBase(adNetwork) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        screen: String,
        loadKey: String,
        showPriority: Int,
        isAsyncInit: Boolean,
        listener: AdLoadCallback,
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        val adUnitId = adUnit.adUnitId?.trim() ?: ""
        val priority = adUnit.adPriority ?: 0
        AdLoader2.trackPreLoad(this, startTime, priority, adUnitId, screen)
        val context = SdkInitializer.appContext ?: run {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(listener.notifyLoadFailure(getAdKey(), IKAdError(error), "loadCoreAd ", error))
            return
        }
        if (adUnitId.isBlank()) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        if (isAdReady(priority, adUnit.cacheSize ?: 0, 4)) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        val loadListener = Ref.ObjectRef<AdLoadListener?>()
        loadListener.element = AdLoadListener(getAdKey(), adUnit, listener)
        val loadedAd = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        withContext(Dispatchers.Main) {
            requestAd(startTime, priority, adUnitId, screen, context, loadListener, loadedAd, showPriority, adUnit, scope)
        }
        loadListener.element?.dispatchResult(this, screen)
    }

    /** Asks the network for the interstitial of [adUnitId]; its load callback fills [loadedAd] and tells [loadListener]. */
    protected open suspend fun requestAd(
        startTime: Long, priority: Int, adUnitId: String, screen: String, context: Context,
        loadListener: Ref.ObjectRef<AdLoadListener?>, loadedAd: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
        showPriority: Int, adUnit: IKAdUnitDto, scope: CoroutineScope,
    ) {
        val callback = InterstitialLoadCallback(this, loadListener, screen, context, loadedAd, showPriority, adUnit, scope)
        preloadAdCoroutine(this, startTime, priority, adUnitId, screen, context, AdRequest.Builder().build(), callback)
    }

    /** Reports each paid event of [ad] to the SDK's revenue tracker and to Adjust. */
    fun createPaidEventListener(ad: InterstitialAd?, screen: String): OnPaidEventListener = OnPaidEventListener { value ->
        val revenue = value.valueMicros.toDouble() / 1_000_000.0
        AdRevenueTracker.trackRevenue(adNetworkName, revenue, value.currencyCode, ad?.adUnitId ?: "unknown",
            ad?.responseInfo?.mediationAdapterClassName ?: "unknown", adType, screen)
        val adjustRevenue = AdjustAdRevenue("admob_sdk")
        adjustRevenue.setRevenue(revenue, value.currencyCode)
        adjustRevenue.setAdRevenuePlacement(adType)
        adjustRevenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
        Adjust.trackAdRevenue(adjustRevenue)
    }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        withContext(Dispatchers.Main) { ShowInterstitialAction(this@AdController, listener, screen, screen, activity)() }
    }
}
