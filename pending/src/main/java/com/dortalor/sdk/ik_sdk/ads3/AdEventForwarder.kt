/*
 * Adapts AdEventListener callbacks onto a RewardedAdListener, passing the error, loaded ad, script
 * name and network name straight through. Only retryOrReport has logic of its own. It asks
 * AdController to load again and picks the last loadAd flag from a retry counter shared by
 * reference.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.RewardedAdListener
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlin.jvm.internal.Ref

internal class AdEventForwarder(
    private val callback: RewardedAdListener,
    private val retryEnabled: Boolean,
    private val retryCount: Ref.IntRef,
    private val screenName: String,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
) : AdEventListener {

    override fun notifyError(error: IKAdError, scriptName: String, adNetworkName: String) {
        callback.onAdLoadFailed(error, scriptName, adNetworkName)
    }

    override fun notifyLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
        callback.onAdLoaded(adData, scriptName, adNetworkName)
    }

    override fun notifyShown(scriptName: String, adNetworkName: String) {
        callback.onAdClicked(scriptName, adNetworkName)
    }

    override fun notifyDismissed(scriptName: String, adNetworkName: String) {
        callback.onAdImpression(scriptName, adNetworkName)
    }

    override fun retryOrReport(error: IKAdError, scriptName: String, adNetworkName: String) {
        // A retry needs retries enabled, budget left and the READY_CURRENT_AD code. With a count
        // of 2, two such errors take this branch and a third falls to the else.
        if (retryEnabled && retryCount.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            AdController.instance.loadAd(screenName, widgetDetail, callback, false, true)
            retryCount.element--
        } else {
            AdController.instance.loadAd(screenName, widgetDetail, callback, false, false)
        }
    }
}
