package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.ad2.AdCacheHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a native result as a loaded-ad record, reports it through the listener in objectRef2, then
 * stores it under the unit label.
 */
class NativeLoadResultListener(
    obj: Ref.ObjectRef<Any?>,
    loader: PagAdNetwork,
    cacheSize: Int,
    ad: IKAdUnitDto,
    objectRef2: Ref.ObjectRef<AdLoadListener?>,
    adSource: CoroutineScope,
    str: String
) : AdLoadCallback2<PAGNativeAd> {

    val obj = obj
    val loader = loader
    val cacheSize = cacheSize
    val ad = ad
    val objectRef2 = objectRef2
    val adSource = adSource
    val str = str
    override fun onAdError(error: IKAdError) {
        val adLoadListener = objectRef2.element
        if (adLoadListener != null) {
            adLoadListener.onAdLoadFail(loader, error, str)
        }
        // Clearing the shared Ref makes any later result for this load skip dispatch.
        objectRef2.element = null
    }

    override fun onAdLoaded(result: PAGNativeAd) {
        obj.element = loader.createLoadedAd(cacheSize, result, ad)
        val adLoadListener = objectRef2.element
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(
                loader,
                adSource,
                obj.element as IKSdkBaseLoadedAd,
                str,
                null
            )
        }
        objectRef2.element = null
        // The ad is stored even when the listener Ref was already null and nothing was dispatched.
        AdCacheHelper.storeAd(obj.element as IKSdkBaseLoadedAd, ad.label)
    }
}
