package com.dortalor.sdk.ik_sdk.adloader

import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2

internal class MaxLoadCallback(
    private val adRef: kotlin.jvm.internal.Ref.ObjectRef<com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd?>,
    private val owner: com.dortalor.sdk.ik_sdk.adloader.MaxAdapter,
    private val slotIndex: Int,
    private val adUnit: com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto,
    private val callbackRef: kotlin.jvm.internal.Ref.ObjectRef<com.dortalor.sdk.ik_sdk.loader.AdLoadResultListener?>,
    private val requestScope: com.dortalor.android.datasourceadapter.o00.y,
    private val requestId: String,
) : AdLoadCallback2 {
    override fun onAdFailedToLoad(error: IKAdError) {
        MaxAdapter.logMessage(owner, "loadCoreAd onAdFailedToLoad, $error")
        callbackRef.element?.onFailed(owner, error, requestId)
        callbackRef.element = null
    }

    override fun onAdLoaded(result: Any?) {
        // A result that is not a MaxAdView, including null, throws ClassCastException here.
        val view = result as MaxAdView
        // Stored before notifying so the listener and later readers of adRef see the same ad.
        adRef.element = owner.createLoadedAd(
            slotIndex = slotIndex,
            view = view,
            adUnit = adUnit,
        )
        callbackRef.element?.onLoaded(
            adapter = owner,
            scope = requestScope,
            result = adRef.element,
            requestId = requestId,
            null,
        )

        owner.log("loadCoreAd onAdLoaded")
        // Clearing the shared ref makes the listener fire at most once; a later callback on this
        // ref finds null and does nothing.
        callbackRef.element = null
    }
}
