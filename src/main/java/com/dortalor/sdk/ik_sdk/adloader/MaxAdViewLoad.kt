package com.dortalor.sdk.ik_sdk.adloader

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The network step of [MaxAdapter.loadCoreAd]: a [MaxAdView] of [adUnitId] loads on the main
 * thread and reports through [MaxLoadCallback]; a click on the shown banner reaches its listener.
 */
internal suspend fun loadMaxAdView(
    adapter: MaxAdapter,
    adUnitId: String,
    callback: AdLoadCallback,
    isPreload: Boolean,
    adUnit: IKAdUnitDto,
    context: Context,
    startTime: Long,
    priority: Int,
    screen: String,
    showPriority: Int,
    scope: CoroutineScope,
) {
    if (adUnitId.isBlank()) {
        callback.onFailed(adapter.getAdKey(), IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
        return adapter.log("loadCoreAd unit empty")
    }
    if (adapter.isAdReady(priority, adUnit.cacheSize ?: 0, 8)) {
        callback.onFailed(adapter.getAdKey(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
        return adapter.log("loadCoreAd an ad ready")
    }
    adapter.log("loadCoreAd start")
    val listenerRef = Ref.ObjectRef<AdLoadListener?>()
    listenerRef.element = AdLoadListener(adapter.getAdKey(), adUnit, callback)
    val loadedAd = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
    val callbackRef = Ref.ObjectRef<AdLoadCallback2<MaxAdView>?>()
    callbackRef.element = MaxLoadCallback(loadedAd, adapter, showPriority, adUnit, listenerRef, scope, screen)
    withContext(Dispatchers.Main) {
        val adView = MaxAdView(adUnitId, context)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                callbackRef.element?.onAdLoaded(adView)
                callbackRef.element = null
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                callbackRef.element?.onAdError(IKAdError(error))
                callbackRef.element = null
            }

            override fun onAdClicked(ad: MaxAd) {
                loadedAd.element?.listener?.onClicked(adapter.adNetworkName)
            }

            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError) {}
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
        })
        AdLoader2.trackStartLoad(adapter, startTime, priority, adUnitId, screen)
        adView.loadAd()
    }
    listenerRef.element?.dispatchResult(adapter, screen)
}
