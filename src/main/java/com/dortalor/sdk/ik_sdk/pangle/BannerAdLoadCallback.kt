/*
 * Adapts Pangle's banner load callback to the SDK's AdLoadCallback2 by passing the outcome to
 * whichever target is held in the shared Ref.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

/**
 * Forwards one banner result to the target in callbackRef, then clears callbackRef. A null ad is mapped to
 * LOAD_ADS_ERROR.
 */
class BannerAdLoadCallback(val callbackRef: Ref.ObjectRef<AdLoadCallback2<PAGBannerAd>?>) : PAGBannerAdLoadCallback {

    override fun onAdLoaded(ad: PAGBannerAd?) {
        if (ad == null) {
            // Pangle can report a load with a null ad, so that case is turned into an error and
            // the target never gets onAdLoaded with null.
            callbackRef.element?.onAdError(
                IKAdError(
                    IKSdkErrorCode.LOAD_ADS_ERROR
                )
            )
            callbackRef.element = null
        } else {
            callbackRef.element?.onAdLoaded(ad)
            callbackRef.element = null
        }
    }


    override fun onError(error: PAGErrorModel) {
        // Pangle's own code and message are kept. Because the Ref is cleared afterwards, a second
        // SDK callback finds it null and reaches no one.
        callbackRef.element?.onAdError(IKAdError(error.errorCode, error.errorMessage))
        callbackRef.element = null
    }
}
