/*
 * Wraps an AdEventListener and forwards every event unchanged except show failures. A show failure
 * instead triggers showAdsCollapse on NativeFullScreenController, with the same screen, item and
 * inner listener.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlin.jvm.internal.Ref

/**
 * retryCounter is a shared Ref.IntRef, so each decrement is seen by every holder of the same
 * reference, including other listeners built with it.
 */
class RetryAdListener2(
    private val listener: AdEventListener,
    private val retryEnabled: Boolean,
    private val retryCounter: Ref.IntRef,
    private val screenName: String,
    private val itemAds: IKSdkProdWidgetDetailDto
) : AdEventListener {
    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        listener.onAdLoadFail(error, scriptName, adNetworkName)
    }
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        listener.onAdLoaded(adData, scriptName, adNetworkName)
    }
    override fun onAdShown(scriptName: String, adNetworkName: String) {
        listener.onAdShown(scriptName, adNetworkName)
    }
    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        // Retry only while retries remain and the failure is READY_CURRENT_AD
        if (!retryEnabled || retryCounter.element <= 0 || error.code != IKSdkErrorCode.READY_CURRENT_AD.code) {
            // The two showAdsCollapse calls differ only in the last argument, which is true only
            // on the retry path.
            NativeFullScreenController.showAdsCollapse(screenName, itemAds, listener, false, false)
            return
        }
        NativeFullScreenController.showAdsCollapse(screenName, itemAds, listener, false, true)
        // The counter drops after the retry call: starting at 2, two READY_CURRENT_AD failures
        // retry, and a third takes the path above.
        retryCounter.element--
    }
    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        listener.onAdClicked(scriptName, adNetworkName)
    }
}
