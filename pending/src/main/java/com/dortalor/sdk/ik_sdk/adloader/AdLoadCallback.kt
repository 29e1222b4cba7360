/*
 * Forwards the outcome of one ad load to a shared listener: a success is turned into an ad by the
 * manager, stored in the shared ad reference and reported with the request id, while a failure
 * reports the error.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2

internal class AdLoadCallback(
    private val adRef: kotlin.jvm.internal.Ref.ObjectRef<com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd?>,
    private val manager: com.dortalor.sdk.ik_sdk.adloader.AdLoadManager,
    private val slotIndex: Int,
    private val adUnit: com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto,
    private val callbackRef: kotlin.jvm.internal.Ref.ObjectRef<com.dortalor.sdk.ik_sdk.loader.AdLoadResultListener?>,
    private val requestScope: com.dortalor.android.datasourceadapter.o00.y,
    private val requestId: String,
) : AdLoadCallback2 {
    override fun onAdFailedToLoad(error: IKAdError) {
        callbackRef.element?.onFailed(manager, error, requestId)
        callbackRef.element = null
    }

    override fun onAdLoaded(result: Any?) {
        // A result of any other type throws here, before the listener hears anything.
        val holder = result as NativeMaxAdHolder
        adRef.element = manager.createNativeAd(
            slotIndex = slotIndex,
            holder = holder,
            adUnit = adUnit,
        )
        callbackRef.element?.onLoaded(
            adapter = manager,
            scope = requestScope,
            result = adRef.element,
            requestId = requestId,
            null,
        )
        // Clearing the shared reference makes any later callback on it a no-op.
        callbackRef.element = null
    }
}
