/*
 * Wraps an AdEventListener, passing load, click and shown events straight to the delegate. A show
 * failure becomes another collapse show for the same screen and item. The retry budget is a
 * Ref.IntRef, so every listener holding that same ref draws on one shared count.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlin.jvm.internal.Ref

class RetryAdListener(
    private val delegate: AdEventListener,
    private val retryEnabled: Boolean,
    private val retryCount: Ref.IntRef,
    private val screen: String,
    private val itemAds: IKSdkProdWidgetDetailDto,
) : AdEventListener {
    override fun onAdLoadFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onAdLoadFail(error, scriptName, adNetworkName)
    }
    override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        delegate.onAdLoaded(adData, scriptName, adNetworkName)
    }
    override fun onAdClicked(scriptName: String, adNetworkName: String) {
        delegate.onAdClicked(scriptName, adNetworkName)
    }
    override fun onAdShowFail(error: IKAdError, scriptName: String, adNetworkName: String) {
        // Retry only while retries remain and the current ad is still ready
        if (retryEnabled && retryCount.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            // The count drops only after the retry show is requested, so a count of 1 allows
            // exactly one retry and then reaches 0.
            AdController.showAdsCollapse(screen, itemAds, delegate, isReload = false, isRetry = true)
            retryCount.element--
        } else {
            // Retries disabled, exhausted or any other error code still request a show, but with
            // isRetry false and no change to the count.
            AdController.showAdsCollapse(screen, itemAds, delegate, isReload = false, isRetry = false)
        }
    }
    override fun onAdShown(scriptName: String, adNetworkName: String) {
        delegate.onAdShown(scriptName, adNetworkName)
    }
}
