/*
 * Shows an ad already cached in the given adapter, or reports the error given at construction as a
 * show failure when none is available.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class ShowCachedAdCoroutine(
    private val controller: AdNetworkAdapter,
    private val screenName: String,
    private val scriptName: String,
    private val callback: AdEventListener,
    private val error: IKAdError
) {

    suspend operator fun invoke() {
        val preAds = controller.awaitLoadedAd(8)
        // A null result and a result whose loadedAd is null both take the failure path.
        if (preAds?.loadedAd != null) {
            controller.log("showAd cache1")
            controller.showLoadedAd(preAds, screenName, scriptName, callback)
        } else {
            callback.onAdShowFail(error, screenName, controller.adNetworkName)
            controller.log("showAd not valid Ad1")
        }
    }
}
