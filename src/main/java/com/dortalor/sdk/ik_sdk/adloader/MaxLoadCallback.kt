/*
 * Receives the result of one core ad load typed as MaxAdView, logs it through the owning adapter
 * and passes it to a shared listener, then clears that listener so later callbacks reach no one.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2

internal class MaxLoadCallback(
    private val adRef: kotlin.jvm.internal.Ref.ObjectRef<com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd?>,
    private val owner: com.dortalor.sdk.ik_sdk.adloader.MaxAdapter,
    private val showPriority: Int,
    private val adUnit: com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto,
    private val callbackRef: kotlin.jvm.internal.Ref.ObjectRef<com.dortalor.sdk.ik_sdk.loader.AdLoadListener?>,
    private val requestScope: kotlinx.coroutines.CoroutineScope,
    private val requestId: String,
) : AdLoadCallback2<MaxAdView> {
    override fun onAdError(error: IKAdError) {
        owner.log("loadCoreAd onAdFailedToLoad, $error")
        callbackRef.element?.onAdLoadFail(owner, error, requestId)
        callbackRef.element = null
    }

    override fun onAdLoaded(result: MaxAdView) {
        // The ad is built with the show priority and stored in the shared reference before the
        // listener runs, so both see the same object.
        adRef.element = owner.createLoadedAd(
            showPriority,
            result,
            adUnit,
        )
        callbackRef.element?.onAdLoaded(
            owner,
            requestScope,
            adRef.element,
            requestId,
            null,
        )

        owner.log("loadCoreAd onAdLoaded")
        callbackRef.element = null
    }
}
