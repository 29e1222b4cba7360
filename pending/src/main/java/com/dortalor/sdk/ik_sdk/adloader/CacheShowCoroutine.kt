/*
 * Waits for a cached ad through awaitAd and shows it with showAdWithAdObject, or reports
 * NOT_VALID_ADS_TO_SHOW to the listener.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

private suspend fun AdController.cacheShow(
    adUnitId: String,
    placement: String,
    listener: AdEventListener,
) {
    val ad = awaitAd(8)
    // A null result and a holder whose loadedAd is null both take the failure branch.
    if (ad?.loadedAd != null) {
        log("showAd cache1")
        showAdWithAdObject(ad, adUnitId, placement, listener)
    } else {
        listener.onShowFailed(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adUnitId, adNetworkName)
    }
}
