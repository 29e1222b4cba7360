package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

/**
 * Forwards one banner result to the target in obj, then clears obj. A null ad is mapped to
 * LOAD_ADS_ERROR.
 */
class BannerAdLoadCallback(obj: Ref.ObjectRef<AdLoadCallback2<PAGBannerAd>?>) : PAGBannerAdLoadCallback {

    val obj = obj
    override fun onAdLoaded(p0: PAGBannerAd?) {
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


    /**
     * The PAGErrorModel is wrapped in IKAdError and forwarded without logging here.
     */
    override fun onError(p0: PAGErrorModel) {
        obj.element?.onAdError(IKAdError(p0.errorCode, p0.errorMessage))
        obj.element = null
    }
}
