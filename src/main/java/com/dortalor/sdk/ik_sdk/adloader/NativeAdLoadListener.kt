/*
 * Receives MAX native load results and forwards them once to the AdLoadCallback2 in
 * callbackHolder. A success is wrapped as a NativeMaxAdHolder of the loader and the MaxAd. The
 * callback is cleared after either outcome, so a repeated result is dropped. Clicks go to the
 * listener of whatever loaded ad adHolder holds at that moment.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

internal class NativeAdLoadListener(
    private val callbackHolder: Ref.ObjectRef<AdLoadCallback2<NativeMaxAdHolder>?>,
    private val nativeLoader: MaxNativeAdLoader,
    private val controller: AdController,
    private val adHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
        callbackHolder.element?.onAdLoaded(NativeMaxAdHolder(nativeLoader, ad))
        callbackHolder.element = null
        controller.log("loadCoreAd onAdLoaded")
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        controller.log("loadCoreAd onAdFailedToLoad, $error")
        callbackHolder.element?.onAdError(IKAdError(error))
        callbackHolder.element = null
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        controller.log("loadCoreAd onAdClicked")
        // If adHolder is still empty or its ad has no listener, the click is only logged.
        adHolder.element?.listener?.onClicked(controller.adNetworkName)
    }
}
