/*
 * Waits for a banner from PagBannerLoader. If the cached entry holds a banner, it is passed to the
 * loader's showLoadedAd. Otherwise the listener gets NOT_VALID_ADS_TO_SHOW.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

class ShowCachedBannerAdTask(
    private val adHandler: PagBannerLoader,
    private val scriptName: String,
    private val screen : String,
    private val showAdListener: AdEventListener
) {
    suspend fun run() {
        // When awaitLoadedAd gives null, the safe call leaves bannerAd null and control goes to
        // the failure branch.
        val cachedAd = adHandler.awaitLoadedAd(8)
        val bannerAd = (cachedAd?.loadedAd as PAGBannerAd?)
        if (bannerAd != null) {
            // cachedAd is non-null whenever bannerAd is, so the !! cannot throw.
            adHandler.showLoadedAd(cachedAd!!, scriptName, screen, showAdListener)
        } else {
            showAdListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                screen,
                adHandler.adNetworkName
            )
        }
        }
}
