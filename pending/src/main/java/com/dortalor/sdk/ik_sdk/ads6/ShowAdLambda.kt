/*
 * Checks a wrapped native ad before showing it. Showing goes ahead only when the wrapper holds an
 * IKSdkBaseLoadedAd whose loadedAd is a non-null NativeAd. Otherwise the listener gets
 * NOT_VALID_ADS_TO_SHOW and nothing is shown.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.datasourceadapter.nativead2.NativeAdWrapper
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class ShowAdLambda(
    private val host: AdEventCallback,
    private val adSource: NativeAdWrapper,
    private val listener: AdEventListener,
    private val placementId: String,
    private val adUnitId: String,
) {
    operator fun invoke() {
        host.log("showAd pre show")
        val ready = adSource.adObject as? IKSdkBaseLoadedAd
        val narrowed = ready?.let { it.loadedAd as NativeAd? }
        if (narrowed == null) {
            host.log("showAd pre not valid Ad,loadS 1")
            // The failure report uses the host's ad unit id, while a successful show passes the
            // constructor's adUnitId.
            listener.onShowFailed(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), placementId, host.adUnitId)
            return
        }
        host.showAd(ready, placementId, adUnitId, listener)
    }
}
