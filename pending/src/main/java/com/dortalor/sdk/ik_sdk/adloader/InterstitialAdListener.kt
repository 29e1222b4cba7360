/*
 * Bridges MAX interstitial callbacks to the SDK for one load request. The load outcome goes to the
 * AdLoadListener held in callbackHolder, which is then cleared, and the ad's MAX listener is
 * detached. Click, hide and display-failure events go to the listener on the loaded ad in
 * adHolder, or to owner.listener when that ad has none.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlin.jvm.internal.Ref

class InterstitialAdListener(
    private val owner: MaxInterstitialAdapter,
    private val adHolder: Ref.ObjectRef<IKSdkBaseLoadedAd<MaxInterstitialAd?>?>,
    private val slotIndex: Int,
    private val interstitialAd: MaxInterstitialAd,
    private val adUnit: IKAdUnitDto,
    private val callbackHolder: Ref.ObjectRef<AdLoadListener?>,
    private val adType: y,
    private val placement: String,
) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        owner.logAdEvent("loadCoreAd onAdLoaded")
        // The built ad is stored in the shared adHolder before the callback fires, so the caller
        // and later click or hide events see the same object.
        adHolder.element =
            owner.buildLoadedAd(slotIndex, interstitialAd, adUnit)
        callbackHolder.element?.onLoaded(
            owner,
            adType,
            adHolder.element,
            placement,
            null
        )
        // Clearing the holder means a second load result on this listener reaches no one.
        callbackHolder.element = null
        interstitialAd.setListener(null)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        owner.logError("loadCoreAd onAdFailedToLoad, $adUnitId")
        callbackHolder.element?.onLoadFailed(
            owner,
            IKAdError(error),
            placement
        )
        callbackHolder.element = null
        interstitialAd.setListener(null)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A display failure is passed to the event listener's onLoadFailed, preferring the loaded
        // ad's own listener over the owner's.
        var listener = adHolder.element?.listener ?: owner.listener
        listener?.onLoadFailed(owner.adNetworkName, IKAdError(error))
    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onAdClicked(ad: MaxAd) {
        val listener = adHolder.element?.listener ?: owner.listener
        listener?.onClicked(owner.adNetworkName)
    }

    override fun onAdHidden(ad: MaxAd) {
        val listener = adHolder.element?.listener ?: owner.listener
        listener?.onDismissed(owner.adNetworkName)
        // After dismissal the ad's own listener is dropped, so any later event for this ad falls
        // back to owner.listener.
        adHolder.element?.listener = null
    }
}
