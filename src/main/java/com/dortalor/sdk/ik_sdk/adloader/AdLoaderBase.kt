package com.dortalor.sdk.ik_sdk.adloader

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.reward.RewardAdBase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Rewarded loader for the AppLovin MAX network, in the form of the other network loaders: a
 * [MaxRewardedAd] of the unit loads through [MaxRewardedAdListenerImpl]; [ShowRewardedAdLambda]
 * shows it, its events reported by [RewardedShowListener].
 */
class AdLoaderBase : RewardAdBase(AdNetwork.AD_MAX) {
    /** The show listener of the ad on screen, for the events of an ad whose holder has none. */
    @JvmField
    var listener: AdEventTracker? = null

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
        if (isAdReady(priority, adUnit.cacheSize ?: 0, 8)) {
            listener.onFailed(getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        val loadListener = Ref.ObjectRef<AdLoadListener?>()
        loadListener.element = AdLoadListener(getAdKey(), adUnit, listener)
        val loadedAd = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        withContext(Dispatchers.Main) {
            val rewardedAd = MaxRewardedAd.getInstance(adUnitId, context)
            rewardedAd.setListener(MaxRewardedAdListenerImpl(this@AdLoaderBase, loadedAd, showPriority, rewardedAd, adUnit,
                ShowErrorHandler(this@AdLoaderBase), loadListener, scope, screen))
            AdLoader2.trackStartLoad(this@AdLoaderBase, startTime, priority, adUnitId, screen)
            rewardedAd.loadAd()
        }
        loadListener.element?.dispatchResult(this, screen)
    }

    fun createRevenueListener(placement: String, callback: AdEventReporter): MaxAdRevenueListener = maxRevenueListener(placement)

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, listener: AdEventReporter) {
        withContext(Dispatchers.Main) { ShowRewardedAdLambda(this@AdLoaderBase, listener, screen, activity)() }
    }

    companion object {
        @JvmStatic
        fun showListenerOf(owner: AdLoaderBase): AdEventTracker? = owner.listener

        @JvmStatic
        fun adNetworkOf(owner: AdLoaderBase): String = owner.adNetworkName
    }
}

/** A MAX ad's revenue listener: each impression's revenue goes to Adjust and to the SDK's revenue tracker. */
internal fun AdLoader2.maxRevenueListener(placement: String): MaxAdRevenueListener = MaxAdRevenueListener { ad ->
    Adjust.trackAdRevenue(AdjustAdRevenue("applovin_max_sdk").apply {
        setRevenue(ad.revenue, "USD")
        setAdRevenueNetwork(ad.networkName)
        setAdRevenueUnit(ad.adUnitId ?: "unknown")
        setAdRevenuePlacement(getAdType())
    })
    AdRevenueTracker.trackRevenue(adNetworkName, ad.revenue, "USD", ad.adUnitId, ad.networkName ?: "unknown", getAdType(), placement)
}
