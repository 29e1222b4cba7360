/*
 * Bridges AdMob banner view events to the SDK's callbacks through two shared reference holders. A
 * load failure goes to the AdLoadCallback2 in callbackHolder, which is then cleared. Impressions
 * and clicks go to the listener of the ad in adHolder, which is read only when each event arrives.
 * A successful load is only logged here.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

internal class BannerAdListener(
    private val owner: AdEventCallback,
    private val callbackHolder: Ref.ObjectRef<AdLoadCallback2?>,
    private val adHolder: Ref.ObjectRef<Any?>,
) : AdListener() {

    override fun onAdLoaded() {
        owner.log("loadCoreAd onAdLoaded")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.log("loadCoreAd onAdFailedToLoad, $loadAdError")
        // Nulling the holder right after the call means a repeated failure event reaches no
        // callback, and every other user of the same Ref sees it empty.
        callbackHolder.element?.onLoadFailed(IKAdError(loadAdError))
        callbackHolder.element = null
    }

    override fun onAdOpened() {}

    override fun onAdClosed() {}

    override fun onAdImpression() {
        // The ad is looked up at event time, so adHolder may be filled after this listener is
        // attached; while it is null nothing is dispatched. The cast requires the holder to
        // contain an IKSdkBaseLoadedAd or null.
        owner.log("loadCoreAd onAdImpression")
        (adHolder.element as IKSdkBaseLoadedAd?)?.listener?.onAdImpression(owner.adNetworkName)
    }

    override fun onAdClicked() {
        owner.log("loadCoreAd onAdClicked")
        (adHolder.element as IKSdkBaseLoadedAd?)?.listener?.onAdClicked(owner.adNetworkName)
    }
}
