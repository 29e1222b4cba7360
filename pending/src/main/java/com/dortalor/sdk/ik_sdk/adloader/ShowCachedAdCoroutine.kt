/*
 * Shows a native ad kept in a NativeAdWrapper. Its adObject is cast to a loaded-ad holder and, if
 * that holds a loaded ad, passed to showAdWithAdObject. Otherwise the listener gets
 * NOT_VALID_ADS_TO_SHOW.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.datasourceadapter.nativead2.NativeAdWrapper
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

private suspend fun AdController.showCachedAd(
    adWrapper: NativeAdWrapper,
    listener: AdEventListener,
    placement: String,
    adUnitId: String,
) {
    // Check ad is ready to show
    log("showAd pre show")

    // as? checks only the raw IKSdkBaseLoadedAd type, because the type argument is erased at run
    // time.
    @Suppress("UNCHECKED_CAST")
    val adHolder = adWrapper.adObject as? IKSdkBaseLoadedAd<NativeMaxAdHolder>
    // A missing or wrongly typed adObject yields null and takes this failure branch too.
    if (adHolder?.loadedAd == null) {
        log("showAd pre not valid Ad,loadS 1")
        listener.onShowFailed(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adUnitId, adNetworkName)
        return
    }
    showAdWithAdObject(adHolder, adUnitId, placement, listener)
}
