/*
 * Bridges Pangle's native-ad load callback to AdLoadCallback2, logging SDK errors through the
 * PagAdNetwork loader before passing them on.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

/**
 * Forwards Pangle's native load result to the AdLoadCallback2 in callbackRef. Every path clears callbackRef
 * afterwards, so repeated SDK callbacks reach the target at most once.
 */
class NativeAdLoadCallback(val loader: PagAdNetwork, val callbackRef: Ref.ObjectRef<AdLoadCallback2<PAGNativeAd>?>) :
    PAGNativeAdLoadCallback {

    override fun onAdLoaded(ad: PAGNativeAd?) {
        // Pangle can call onAdLoaded with null, and that case becomes LOAD_ADS_ERROR, so the
        // target never receives a null ad.
        if (ad == null) {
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
        loader.log("loadCoreAd onAdFailedToLoad, $error")
        // The SDK's own code and message are kept here, unlike the null-ad path, which uses a
        // fixed error code. Only this path writes a log line.
        callbackRef.element?.onAdError(IKAdError(error.errorCode, error.errorMessage))
        callbackRef.element = null
    }
}
