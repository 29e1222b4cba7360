package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Told of each event of one network's ad for a screen: loaded or failed to load, clicked, shown
 * (its impression) or failed to show. scriptName says which load or show script ran and
 * adNetworkName which network served it.
 */
interface AdEventListener {
    fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String)

    fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String)

    fun onAdClicked(scriptName: String, adNetworkName: String)

    fun onAdImpression(scriptName: String, adNetworkName: String)

    fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String)
}
