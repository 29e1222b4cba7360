/*
 * Receives ad view events for an adapter and logs loads, impressions and clicks. Impressions and
 * clicks are forwarded with the adapter's placement id to the listener of the loaded ad in the
 * shared reference. A load failure is reported to the shared callback, and the callback is then
 * cleared.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import kotlin.jvm.internal.Ref

class AdapterAdListener(
    private val adapter: AdManagerAdapter2,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback<NativeAd>?>,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
) : AdListener() {
    override fun onAdClosed() {}
    override fun onAdOpened() {}
    override fun onAdImpression() {
        adapter.log("loadCoreAd onAdImpression")
        // Until an ad is stored in the shared reference, or if that ad has no listener, an
        // impression is only logged.
        loadedAdRef.element?.let {
            it.listener?.onAdImpression(adapter.placementId)
        }
    }

    override fun onAdLoaded() {
        adapter.log("loadCoreAd onAdLoaded")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        adapter.log("loadCoreAd onAdFailedToLoad, $loadAdError")
        callbackRef.element?.onAdLoadFail(IKAdError(loadAdError))
        callbackRef.element = null
    }

    override fun onAdClicked() {
        adapter.log("loadCoreAd onAdClicked")
        loadedAdRef.element?.let {
            it.listener?.onAdClicked(adapter.placementId)
        }
    }
}
