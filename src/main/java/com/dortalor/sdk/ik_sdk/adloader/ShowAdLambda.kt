/*
 * Shows a loaded MaxAdView ad for a placement through the adapter once awaitLoadedAd returns one,
 * and otherwise reports NOT_VALID_ADS_TO_SHOW to the listener.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class ShowAdLambda(
    private val manager: MaxAdapter,
    private val placementId: String,
    private val adUnitId: String,
    private val listener: AdEventListener,
) {
    suspend fun run() {
        val ad = manager.awaitLoadedAd(8)
        // A missing wrapper and one with a null loadedAd both fall through to the failure branch.
        if (ad != null && (ad.loadedAd as MaxAdView?) != null) {
            manager.showAdWithAdObject(ad, placementId, adUnitId, listener)
        } else {
            listener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                adUnitId,
                manager.adNetworkName
            )
        }
    }
}
