/*
 * Turns a banner load result into an AdLoadListener report. On success it builds a loaded-ad
 * record and passes it along with adSize, and on failure it logs and forwards the error. Both
 * paths clear listenerRef, so the listener hears the result once.
 */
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

class BannerLoadResultListener(
    val loader: PagBannerLoader,
    val resultRef: Ref.ObjectRef<Any?>,
    val showPriority: Int,
    val adUnit: IKAdUnitDto,
    val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    val adSource: CoroutineScope,
    val logTag: String,
    val adSize: IKAdSizeDto
) : AdLoadCallback2<PAGBannerAd> {

    override fun onAdError(error: IKAdError) {
        loader.log("loadCoreAd onAdFailedToLoad, " + error)
        val adLoadListener = listenerRef.element
        if (adLoadListener != null) {
            // Only the first result reaches the listener, because later calls find the Ref null.
            adLoadListener.onAdLoadFail(loader, error, logTag)
        }
        listenerRef.element = null
    }

    override fun onAdLoaded(result: PAGBannerAd) {
        loader.log("loadCoreAd onAdLoaded")
        // resultRef is set even when listenerRef is already null, so any other holder of that Ref
        // still gets the record.
        resultRef.element = loader.createLoadedAd(showPriority, result, adUnit)
        val adLoadListener = listenerRef.element
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(loader, adSource, resultRef.element as IKSdkBaseLoadedAd, logTag, adSize)
        }
        listenerRef.element = null
    }
}
