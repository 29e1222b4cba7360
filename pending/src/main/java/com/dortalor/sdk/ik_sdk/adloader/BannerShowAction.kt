/*
 * Shows a cached MAX banner for a placement. It waits on the owning AdLoaderController for a
 * loaded ad and hands it back to that controller to display. If nothing usable arrives, it reports
 * a show failure to the listener.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdEventListener

internal class BannerShowAction(
    private val owner: AdLoaderController,
    private val name: String,
    private val scriptName: String,
    private val listener: AdEventListener,
) {
    suspend fun show() {
        val ad = owner.awaitLoadedAd(8)
        // A null ad and a null loadedAd both give null here, so either case takes the failure
        // branch.
        val adView = ad?.loadedAd as MaxAdView?

        if (adView != null) {
            owner.log("showAd cache1")
            owner.showLoadedAd(ad, name, scriptName, listener)
        } else {
            listener.onShowFailed(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                scriptName,
                owner.adType,
            )
        }
    }
}
