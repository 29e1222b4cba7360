/*
 * Adapts AdEventListener callbacks to an InterstitialAdListener delegate. Success and failure are
 * forwarded as load results, and shown and dismissed go to the delegate's click and impression
 * callbacks. Retry failures re-enter AdRepository.showAdWithRetry for the same screen and widget
 * entry. retryCount is a Ref.IntRef, so listeners holding the same ref draw on one budget.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.InterstitialAdListener
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlin.jvm.internal.Ref

internal class RetryAdListener(
    private val delegate: InterstitialAdListener,
    private val retryEnabled: Boolean,
    private val retryCount: Ref.IntRef,
    private val screen: String,
    private val itemAds: IKSdkProdWidgetDetailDto,
) : AdEventListener {
    override fun onSuccess(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        delegate.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun onFailure(error: IKAdError, scriptName: String, adNetworkName: String) {
        delegate.onAdLoadFailed(error, scriptName, adNetworkName)
    }

    override fun onShown(scriptName: String, adNetworkName: String) {
        delegate.onAdClicked(scriptName, adNetworkName)
    }

    override fun onDismissed(scriptName: String, adNetworkName: String) {
        delegate.onAdImpression(scriptName, adNetworkName)
    }

    override fun onRetryFailure(error: IKAdError, scriptName: String, adNetworkName: String) {
        // Example: retryCount 2 with error code READY_CURRENT_AD retries with isFromRetry true and
        // leaves 1. Once the count is 0, retry is off or the code differs, the ad is still
        // reshown, but with isFromRetry false and no decrement.
        if (retryEnabled && retryCount.element > 0 &&
            error.code == IKSdkErrorCode.READY_CURRENT_AD.code
        ) {
            AdRepository.showAdWithRetry(
                screen = screen,
                itemAds = itemAds,
                adListener = delegate,
                isReversed = false,
                isFromRetry = true,
            )
            retryCount.element--
        } else {
            AdRepository.showAdWithRetry(
                screen = screen,
                itemAds = itemAds,
                adListener = delegate,
                isReversed = false,
                isFromRetry = false,
            )
        }
    }
}
