package com.dortalor.sdk.ik_sdk.ads

import android.app.Activity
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
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Interstitial loader for the Ad Manager network, in the form of the AdMob one: loads through
 * [AdManagerInterstitialLoadCallback], shows through [InterstitialShowCoroutine].
 */
class AdManagerInterstitialListener : InterstitialNetworkBase(AdNetwork.AD_MANAGER) {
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
        val callback = AdManagerInterstitialLoadCallback(this, loadListener, screen, context, loadedAd, showPriority, adUnit, scope)
        withContext(Dispatchers.Main) {
            loadAdManagerCoroutine(startTime, priority, adUnitId, screen, context, AdManagerAdRequest.Builder().build(), callback)
        }
        loadListener.element?.dispatchResult(this, screen)
    }

    /** Reports each paid event of [ad] to the SDK's revenue tracker and to Adjust. */
    fun createPaidEventListener(ad: AdManagerInterstitialAd?, screen: String): OnPaidEventListener = OnPaidEventListener { value ->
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
        withContext(Dispatchers.Main) { InterstitialShowCoroutine(this@AdManagerInterstitialListener, listener, screen, screen, activity).show() }
    }
}
