package com.dortalor.sdk.ik_sdk.adloader

import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.dortalor.android.datasourceadapter.logging.notifyLoadFailure
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ad2.AdNetworkAdapter
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Native loader for the AppLovin MAX network, in the form of the other network loaders: a
 * [MaxNativeAdLoader] of the unit loads through [NativeAdLoadListener] and [NativeLoadCallback];
 * the ad, a [NativeMaxAdHolder], is handed to the screen, which renders it.
 */
class AdController : AdNetworkAdapter(AdNetwork.AD_MAX) {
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
        val listenerRef = Ref.ObjectRef<AdLoadListener?>()
        listenerRef.element = AdLoadListener(getAdKey(), adUnit, listener)
        val loadedAd = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val callbackRef = Ref.ObjectRef<AdLoadCallback2<NativeMaxAdHolder>?>()
        callbackRef.element = NativeLoadCallback(loadedAd, this, showPriority, adUnit, listenerRef, scope, screen)
        withContext(Dispatchers.Main) {
            val nativeLoader = MaxNativeAdLoader(adUnitId, context)
            nativeLoader.setNativeAdListener(NativeAdLoadListener(callbackRef, nativeLoader, this@AdController, loadedAd))
            AdLoader2.trackStartLoad(this@AdController, startTime, priority, adUnitId, screen)
            nativeLoader.loadAd()
        }
        listenerRef.element?.dispatchResult(this, screen)
    }
}
