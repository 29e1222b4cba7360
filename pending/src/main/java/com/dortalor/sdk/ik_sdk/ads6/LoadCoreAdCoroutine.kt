/*
 * Requests an ad from the AdUnitInfo with argument 8 and branches on the result, either handing it
 * to showAd or sending NOT_VALID_ADS_TO_SHOW under sourceId.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.AdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

// Shows the loaded banner, or reports that no valid ad is available to show.
suspend fun loadCoreAdCoroutine(
    loader: AdUnitInfo,
    placementId: String,
    sourceId: String,
    callbacks: AdEventListener,
) {
    val loadedAd = loader.loadAd(8)
    // A null result and a result whose wrapped ad is null both go to the failure branch; a wrapped
    // non-AdView object makes this cast throw.
    if ((loadedAd?.loadedAd as AdView?) != null) {
        loader.showAd(loadedAd, placementId, sourceId, callbacks)
    } else {
        callbacks.onAdFailed(
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            sourceId,
            loader.adNetworkName
        )
    }
}
