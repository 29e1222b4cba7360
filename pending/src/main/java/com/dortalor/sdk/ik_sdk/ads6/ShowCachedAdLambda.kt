/*
 * Waits for a cached native ad and shows it through the host. If no usable NativeAd arrives, it
 * reports NOT_VALID_ADS_TO_SHOW to the listener instead.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class ShowCachedAdLambda(
    private val host: AdEventCallback,
    private val placementId: String,
    private val adUnitId: String,
    private val listener: AdEventListener,
) {
    suspend operator fun invoke() {
        // This suspends the caller until awaitAd returns. The nullable cast lets a null result
        // fall through to the failure report.
        val ad = host.awaitAd(8) as IKSdkBaseLoadedAd?
        val coreAd = ad?.loadedAd as NativeAd?
        if (coreAd != null) {
            host.log("showAd cache1")
            host.showAd(ad, placementId, adUnitId, listener)
            return
        }
        // As in ShowAdLambda, the failure carries the host's ad unit id rather than the
        // constructor's.
        listener.onShowFailed(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), placementId, host.adUnitId)
    }
}
