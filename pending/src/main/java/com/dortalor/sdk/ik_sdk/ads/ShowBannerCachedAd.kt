/*
 * Shows a cached Ad Manager view ad for AdManagerAdapter3 from inside a coroutine. showCachedAd
 * reads getCachedAd(8). When the entry holds an AdManagerAdView, the entry goes to the adapter's
 * showLoadedAd. When the cache is empty or the entry holds no ad, the listener gets
 * NOT_VALID_ADS_TO_SHOW along with the screen name.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class ShowBannerCachedAd(
    private val owner: AdManagerAdapter3,
    private val scriptName: String,
    private val screen: String,
    private val showAdListener: AdEventListener
) {
    suspend fun showCachedAd() {
        val cachedAd = this.owner.getCachedAd(8) as IKSdkBaseLoadedAd?
        val adView = cachedAd?.loadedAd as AdManagerAdView?
        if (adView != null) {
            this.owner.log("showAd cache1")
            this.owner.showLoadedAd(cachedAd, this.scriptName, this.screen, this.showAdListener)
        } else {
            this.showAdListener.onShowFailed(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                this.screen,
                this.owner.adNetworkName
            )
        }
    }
}
