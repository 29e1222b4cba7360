/*
 * Receives the native result from NativeAdLoadCallback and reports it to the AdLoadListener shared
 * with NativeLoadCoroutine, which calls dispatchResult only while listenerRef is still set.
 */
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
 * Wraps a native result as a loaded-ad record, reports it through the listener in listenerRef, then
 * stores it under the unit label.
 */
class NativeLoadResultListener(
    val loadedAdRef: Ref.ObjectRef<Any?>,
    val loader: PagAdNetwork,
    val showPriority: Int,
    val adUnit: IKAdUnitDto,
    val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    val adSource: CoroutineScope,
    val tag: String
) : AdLoadCallback2<PAGNativeAd> {

    override fun onAdError(error: IKAdError) {
        // Failures are not cached and leave loadedAdRef untouched.
        val adLoadListener = listenerRef.element
        if (adLoadListener != null) {
            adLoadListener.onAdLoadFail(loader, error, tag)
        }
        listenerRef.element = null
    }

    override fun onAdLoaded(result: PAGNativeAd) {
        // The record is built before the listener check, so it is created and cached even if
        // listenerRef was cleared earlier.
        loadedAdRef.element = loader.createLoadedAd(showPriority, result, adUnit)
        val adLoadListener = listenerRef.element
        if (adLoadListener != null) {
            // Native results pass null for the ad size, where the banner path passes adSize.
            adLoadListener.onAdLoaded(
                loader,
                adSource,
                loadedAdRef.element as IKSdkBaseLoadedAd,
                tag,
                null
            )
        }
        listenerRef.element = null
        // Caching comes after the listener is notified and cleared, keyed by adUnit.label. The
        // cast assumes createLoadedAd returned an IKSdkBaseLoadedAd.
        AdCacheHelper.storeAd(loadedAdRef.element as IKSdkBaseLoadedAd, adUnit.label)
    }
}
