package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a banner result as a loaded-ad record and reports it with adSize. Unlike the native
 * listener, it stores nothing in AdCacheHelper.
 */
class BannerLoadResultListener(
    loader: PagBannerLoader,
    resultRef: Ref.ObjectRef<Any?>,
    enableClickable: Int,
    adUnit: IKAdUnitDto,
    listenerRef: Ref.ObjectRef<AdLoadListener?>,
    adSource: CoroutineScope,
    logTag: String,
    adSize: IKAdSizeDto
) : AdLoadCallback2<PAGBannerAd> {

    val loader: PagBannerLoader = loader
    val obj: Ref.ObjectRef<Any?> = resultRef
    val enableClickable: Int = enableClickable
    val adUnit: IKAdUnitDto = adUnit
    val objectRef: Ref.ObjectRef<AdLoadListener?> = listenerRef
    val adSource: CoroutineScope = adSource
    val logTag: String = logTag
    val adSize: IKAdSizeDto = adSize

    override fun onAdError(error: IKAdError) {
        loader.log("loadCoreAd onAdFailedToLoad, " + error)
        val adLoadListener = objectRef.element
        if (adLoadListener != null) {
            adLoadListener.onAdLoadFail(loader, error, logTag)
        }
        objectRef.element = null
    }

    override fun onAdLoaded(result: PAGBannerAd) {
        loader.log("loadCoreAd onAdLoaded")
        // enableClickable goes in the first argument of createLoadedAd.
        obj.element = loader.createLoadedAd(enableClickable, result, adUnit)
        val adLoadListener = objectRef.element
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(loader, adSource, obj.element as IKSdkBaseLoadedAd, logTag, adSize)
        }
        // Cleared after reporting, so a second result for the same load dispatches nothing.
        objectRef.element = null
    }
}
