package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

/**
 * Forwards Pangle's native load result to the AdLoadCallback2 in obj. Every path clears obj
 * afterwards, so repeated SDK callbacks reach the target at most once.
 */
class NativeAdLoadCallback(loader: PagAdNetwork, obj: Ref.ObjectRef<AdLoadCallback2<PAGNativeAd>?>) :
    PAGNativeAdLoadCallback {

    val loader = loader
    val obj = obj
    override fun onAdLoaded(p0: PAGNativeAd?) {
        // A null ad is reported as LOAD_ADS_ERROR, not as a load.
        if (p0 == null) {
            obj.element?.onAdError(
                IKAdError(
                    IKSdkErrorCode.LOAD_ADS_ERROR
                )
            )
            obj.element = null
        } else {
            obj.element?.onAdLoaded(p0)
            obj.element = null
        }
    }


    override fun onError(p0: PAGErrorModel) {
        loader.log("loadCoreAd onAdFailedToLoad, $p0")
        obj.element?.onAdError(IKAdError(p0.errorCode, p0.errorMessage))
        obj.element = null
    }
}
