package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlin.jvm.internal.Ref

/**
 * The listener of one load-and-show of a custom collapsible manager: hands every event to [adListener]; a failed show
 * is asked again ([showAgain], by default [NativeCollapseController]'s)
 * while [allowRetry] and [showCount] allow it.
 */
class LoadAndShowListener(
    private val adListener: AdEventListener,
    private val allowRetry: Boolean,
    private val showCount: Ref.IntRef,
    private val screen: String,
    private val itemAds: IKSdkProdWidgetDetailDto,
    private val showAgain: () -> Unit = { NativeCollapseController.showAd(screen, itemAds, adListener, false, true) },
) : AdEventListener {
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) =
        adListener.onAdLoaded(adData, scriptName, adNetworkName)

    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) =
        adListener.onAdLoadFail(error, scriptName, adNetworkName)

    override fun onAdClicked(scriptName: String, adNetworkName: String) = adListener.onAdClicked(scriptName, adNetworkName)

    override fun onAdImpression(scriptName: String, adNetworkName: String) = adListener.onAdImpression(scriptName, adNetworkName)

    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        if (allowRetry && showCount.element > 0) {
            showCount.element--
            showAgain()
        } else {
            adListener.onAdShowFail(error, scriptName, adNetworkName)
        }
    }
}
