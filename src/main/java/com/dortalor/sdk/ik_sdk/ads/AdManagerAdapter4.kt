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
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.reward.RewardAdBase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Rewarded-ad loader of the Ad Manager network (and, built with [AdNetwork.AD_MOB], of AdMob, whose
 * rewarded ad is the same): loads through [RewardedLoadCallback], shows through [RewardedShowCoroutine].
 */
open class AdManagerAdapter4(adNetwork: AdNetwork = AdNetwork.AD_MANAGER) : RewardAdBase(adNetwork) {

    /** Reports each paid event of [ad] to the SDK's revenue tracker and to Adjust. */
    fun createPaidEventListener(ad: RewardedAd?, screen: String): OnPaidEventListener = OnPaidEventListener { value ->
        val revenue = value.valueMicros / 1_000_000.0
        AdRevenueTracker.trackRevenue(adNetworkName, revenue, value.currencyCode, ad?.adUnitId ?: "unknown",
            ad?.responseInfo?.mediationAdapterClassName ?: "unknown", adType, screen)
        val adjustRevenue = AdjustAdRevenue("admob_sdk")
        adjustRevenue.setRevenue(revenue, value.currencyCode)
        adjustRevenue.setAdRevenuePlacement(adType)
        adjustRevenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
        Adjust.trackAdRevenue(adjustRevenue)
    }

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
        val unitId = adUnit.adUnitId?.trim() ?: ""
        val priority = adUnit.adPriority ?: 0
        AdLoader2.trackPreLoad(this, startTime, priority, unitId, screen)
        val context = SdkInitializer.appContext ?: run {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(listener.notifyLoadFailure(getAdKey(), IKAdError(error), "loadCoreAd ", error))
            return
        }
        if (unitId.isBlank()) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        if (isAdReady(priority, adUnit.cacheSize ?: 0, 8)) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        val listenerRef = Ref.ObjectRef<AdLoadListener?>()
        listenerRef.element = AdLoadListener(getAdKey(), adUnit, listener)
        val callback = RewardedLoadCallback(this, listenerRef, screen, context, Ref.ObjectRef(), showPriority, adUnit, scope)
        withContext(Dispatchers.Main) {
            AdLoader2.trackStartLoad(this@AdManagerAdapter4, startTime, priority, unitId, screen)
            RewardedAd.load(context, unitId, AdManagerAdRequest.Builder().build(), callback)
        }
        listenerRef.element?.dispatchResult(this, screen)
    }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        withContext(Dispatchers.Main) { RewardedShowCoroutine(this@AdManagerAdapter4, listener, screen, activity).run() }
    }
}
