/*
 * Finishes a native load for the SDK. On success it builds a loaded ad from the show priority, the
 * NativeMaxAdHolder and the ad unit, and passes it to the AdLoadListener in callbackHolder. It
 * then stores the ad through AdCacheHelper under the unit's label. On error it only forwards the
 * error. The listener is used at most once and then cleared.
 */
package com.dortalor.sdk.ik_sdk.adloader

import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.ad2.AdCacheHelper
import kotlin.jvm.internal.Ref

internal class NativeLoadCallback(
    private val resultHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val controller: AdController,
    private val showPriority: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackHolder: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope,
    private val placement: String,
) : AdLoadCallback2<NativeMaxAdHolder> {

    override fun onAdLoaded(result: NativeMaxAdHolder) {
        // The result goes into the shared resultHolder first, so other code holding the same Ref
        // can read the loaded ad.
        resultHolder.element = controller.createLoadedAd(showPriority, result, adUnit)
        callbackHolder.element?.onAdLoaded(controller, scope, resultHolder.element, placement, null)
        callbackHolder.element = null
        // Caching happens after the listener is notified and cleared, and it happens even when
        // callbackHolder was already empty.
        AdCacheHelper.storeAd(resultHolder.element, adUnit.label)
    }

    override fun onAdError(error: IKAdError) {
        callbackHolder.element?.onAdLoadFail(controller, error, placement)
        callbackHolder.element = null
    }
}
