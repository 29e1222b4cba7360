/*
 * Shows the cached ad held by the AdShowController. If there is none, it reports
 * NOT_VALID_ADS_TO_SHOW with the controller's slot.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.datasourceadapter.callback.AdShowCallback

internal class CachedAdShower(
    private val loader: AdShowController,
    private val placement: String,
    private val scene: String,
    private val callback: AdShowCallback
) {

    suspend fun run() {
        val contain = loader.getCachedAd(8)

        // A container whose loadedAd is null counts as no ad at all.
        if (contain?.loadedAd != null) {
            loader.logMessage("showAd cache1")
            loader.showLoadedAd(contain, placement, scene, callback)
        } else {
            callback.onAdShowFailed(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), placement, loader.adSlot)
        }
    }
}
