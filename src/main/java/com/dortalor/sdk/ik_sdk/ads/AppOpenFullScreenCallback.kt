package com.dortalor.sdk.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callback.AdEventReporter
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Reports the show lifecycle of one loaded AdMob app-open ad to [listener], as the Pangle app-open
 * callback does: showed, impression, click, dismiss and show failure, each with the ad's priority.
 */
class AppOpenFullScreenCallback(
    private val loader: AdLoader2,
    private val listener: AdEventReporter,
    private val screen: String,
    private val loadedAd: IKSdkBaseLoadedAd,
) : FullScreenContentCallback() {
    private val scriptName get() = AdScriptName.getShowValue(loadedAd.adPriority)

    override fun onAdShowedFullScreenContent() {
        loader.setLoading(true)
        loader.log("showAdOnAdShowedFullScreenContent")
        listener.logEvent(loader.adNetworkName, screen, scriptName, loadedAd.adPriority, loadedAd.uuid ?: "")
    }

    override fun onAdImpression() {
        listener.logClick(loader.adNetworkName, screen, scriptName, loadedAd.uuid ?: "")
    }

    override fun onAdClicked() {
        loader.log("showAdOnAdClicked")
        listener.logLoad(loader.adNetworkName, screen, scriptName, loadedAd.uuid ?: "")
    }

    override fun onAdDismissedFullScreenContent() {
        loader.setLoading(false)
        loader.log("showAdOnAdDismissedFullScreenContent")
        listener.logShow(loader.adNetworkName, screen, scriptName, loadedAd.uuid ?: "")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        loader.setLoading(false)
        loader.log("showAd onAdFailedToShowFullScreenContent error:$adError")
        listener.logError(loader.getAdKey(), screen, scriptName, IKAdError(adError))
    }
}
