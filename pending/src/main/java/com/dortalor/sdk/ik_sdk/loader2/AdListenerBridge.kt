/*
 * Adapts AdEventListener callbacks into calls on a WidgetAdEventListener, passing load results and
 * load errors straight through. A failed show does not end the flow: it asks AdLoader2 to load ads
 * again for the same screen and widget detail. The retry counter is held in a Ref.IntRef shared
 * with whoever created the bridge, so a decrement made here is seen there too.
 */
package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdEventListener
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import kotlin.jvm.internal.Ref

class AdListenerBridge(
        private val adListener: WidgetAdEventListener,
        private val retryEnabled: Boolean,
        private val retryCount: Ref.IntRef,
        private val screen: String,
        private val itemAds: IKSdkProdWidgetDetailDto
    ): AdEventListener {
        override fun onAdError(error: IKAdError, scriptName: String, adNetworkName: String) {
            adListener.onAdFailed(error, scriptName, adNetworkName)
        }

        override fun onAdLoaded(adData: IKSdkBaseLoadedAd, scriptName: String, adNetworkName: String) {
            adListener.onAdLoaded(adData, scriptName, adNetworkName)
        }

        override fun onAdShown(scriptName: String, adNetworkName: String) {
            adListener.onAdClicked(scriptName, adNetworkName)
        }

        /**
         * Both branches reload. They differ only in the final positional flag and in whether a
         * retry is spent, so every show failure triggers another load.
         */
        override fun onAdShowFailed(error: IKAdError, scriptName: String, adNetworkName: String) {
            // Retry with the last flag set while retries remain and the current ad is still pending
            if (retryEnabled && retryCount.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
                AdLoader2.loadAds(
                    scriptName = screen,
                    ikBannerCollapseAdv = itemAds,
                    adListener = adListener,
                    isSplash = false,
                    true
                )
                // The retry is spent after the reload call returns. For example, with element at
                // 1, one flagged reload runs and the count drops to 0, so the next
                // READY_CURRENT_AD failure takes the unflagged branch.
                retryCount.element--
            } else {
                AdLoader2.loadAds(
                    scriptName = screen,
                    ikBannerCollapseAdv = itemAds,
                    adListener = adListener,
                    isSplash = false,
                    false
                )
            }
        }

        override fun onAdDismissed(scriptName: String, adNetworkName: String) {
            adListener.onAdShowed(scriptName,adNetworkName)
        }
    }
