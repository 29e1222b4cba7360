/*
 * Loads and shows Ad Manager rewarded interstitial ads and reports their paid revenue. loadCoreAd
 * runs its guards, then builds an AdLoadListener around the caller's callback and places it in a
 * Ref shared with a RewardedInterstitialLoadListener. The load callback and this method therefore
 * work on the same listener slot and loaded-ad slot. The load starts on the main dispatcher, and
 * afterwards dispatchResult runs on whatever listener the slot still holds. showAd moves to the
 * main dispatcher and hands off to the show extension, which attaches the listener built by
 * createPaidEventListener.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import android.app.Activity
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.reward.RewardAdBase
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class AdManagerAdapter: RewardAdBase(AdNetwork.AD_MANAGER) {

    // Reports each paid event to the SDK revenue tracker and to Adjust
    fun createPaidEventListener(ad: RewardedInterstitialAd?, screen: String?): OnPaidEventListener {
        return OnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is in millionths of the currency unit, so 1,250,000 becomes 1.25; the
            // same division feeds both trackers.
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            AdRevenueTracker.trackRevenue(
                adNetworkName,
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                ad?.adUnitId ?: "unknown",
                ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                adType,
                screen
            )
            // Adjust gets adType as the placement, while screen goes only to the SDK tracker.
            adjustAdRevenue.setAdRevenuePlacement(adType)
            adjustAdRevenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
            Adjust.trackAdRevenue(adjustAdRevenue)
        }
    }

    /**
     * The guards run in order: context, unit id, ready cache. Each failure reports through
     * listener and returns before any listener or request state is built.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        screen: String,
        loadKey: String,
        showPriority: Int,
        isAsyncInit: Boolean,
        listener: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null id becomes empty, and trimming turns an all-space id empty too, so both fail the
        // blank check below.
        val unitId = adUnit.adUnitId?.trim() ?: ""
        val adPriority = adUnit.adPriority ?: 0
        // This is tracked before the guards, so attempts that fail them are still recorded with
        // this startTime.
        AdLoader2.trackPreLoad(this, startTime, adPriority, unitId, screen)
        val context = SdkInitializer.appContext
        if (context == null) {
            val code = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(listener.notifyLoadFailure(getAdKey(), IKAdError(code), "loadCoreAd ", code))
            return
        }
        if (unitId.isBlank()) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        // A null priority or cache size counts as 0.
        if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        // The Ref holders give the load callback and this method one shared, mutable listener slot
        // and one loaded-ad slot.
        val listenerRef = Ref.ObjectRef<AdLoadListener?>()
        listenerRef.element = AdLoadListener(getAdKey(), adUnit, listener)
        val loadedAdRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val loadCallback = RewardedInterstitialLoadListener(
            this, listenerRef, screen, context, loadedAdRef, showPriority, adUnit, scope
        )
        val adRequest = AdManagerAdRequest.Builder().build()
        // The load start is tracked and the load requested on the main dispatcher.
        withContext(Dispatchers.Main) {
            AdLoader2.trackStartLoad(this@AdManagerAdapter, startTime, adPriority, unitId, screen)
            RewardedInterstitialAd.load(context, unitId, adRequest, loadCallback)
        }
        // The safe call skips dispatch when the slot is already null by this point.
        listenerRef.element?.dispatchResult(this, screen)
    }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        withContext(Dispatchers.Main) { show(listener, screen, activity) }
    }
}
