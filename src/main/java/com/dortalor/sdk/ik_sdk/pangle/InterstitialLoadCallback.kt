/*
 * Passes Pangle's interstitial load result to the AdLoadListener shared through resultRef. A
 * loaded ad is wrapped with PagInterstitialLoader.createLoadedAd and stored in adRef. Both paths
 * set the reference to null after calling it, so each load reaches the listener at most once.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class InterstitialLoadCallback(
    private val loader: PagInterstitialLoader,
    private val resultRef: Ref.ObjectRef<AdLoadListener?>,
    private val screen: String,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : PAGInterstitialAdLoadCallback {

    override fun onAdLoaded(ad: PAGInterstitialAd) {
        loader.log("loadCoreAd onAdLoaded")
        // The priority given to this callback goes into createLoadedAd unchanged.
        adRef.element = loader.createLoadedAd(priority, ad, adUnit)
        resultRef.element?.onAdLoaded(loader, scope, adRef.element, screen, null)
        // A second callback for the same load then finds null and does not notify again.
        resultRef.element = null
    }

    override fun onError(error: PAGErrorModel) {
        loader.log("loadCoreAd onAdFailedToLoad, $error")
        // Both the Pangle error code and the message carry over into IKAdError, and screen is
        // passed on unchanged.
        resultRef.element?.onAdLoadFail(loader, IKAdError(error.errorCode, error.errorMessage), screen)
        resultRef.element = null
    }
}
