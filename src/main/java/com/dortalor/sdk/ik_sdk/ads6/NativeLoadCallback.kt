/*
 * Handles the outcome of a native ad load for AdMobCoreLoader. On success it wraps the NativeAd
 * with showPriority and the ad unit, and stores the result in adHolder. It notifies the
 * AdLoadListener once, with a null size, then clears it and caches the ad. Errors are forwarded
 * the same way, without logging or caching.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.ad2.AdCacheHelper
import kotlin.jvm.internal.Ref

internal class NativeLoadCallback(
    private val adHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val owner: AdMobCoreLoader,
    private val showPriority: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackHolder: Ref.ObjectRef<AdLoadListener?>,
    private val adSource: CoroutineScope,
    private val placement: String,
) : AdLoadCallback2<NativeAd> {

    override fun onAdLoaded(result: NativeAd) {
        val ad = result
        adHolder.element = owner.createLoadedAd(showPriority, ad, adUnit)
        callbackHolder.element?.onAdLoaded(
            owner, adSource, adHolder.element as IKSdkBaseLoadedAd, placement, null
        )
        callbackHolder.element = null
        // Caching happens after the listener is cleared, so the ad is stored under adUnit.label
        // even when no listener was left to notify.
        AdCacheHelper.storeAd(adHolder.element as IKSdkBaseLoadedAd, adUnit.label)
    }

    override fun onAdError(error: IKAdError) {
        // Once a success has cleared the holder, a later error is ignored, while the ad stays in
        // the cache.
        callbackHolder.element?.onAdLoadFail(owner, error, placement)
        callbackHolder.element = null
    }
}
