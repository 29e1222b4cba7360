/*
 * Bridges ad network listener events to the SDK. Clicks and impressions are logged and forwarded
 * to the listener of the loaded ad kept in a shared holder. A load failure is wrapped as an SDK
 * error and sent to the load callback. Closing and opening events are ignored, and a successful
 * load is only logged.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

internal class CoreAdListener(
    private val loader: AdMobCoreLoader,
    private val loadAdRef: Ref.ObjectRef<AdLoadCallback2<NativeAd>?>,
    private val listenerRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>
) : AdListener() {
    override fun onAdClicked() {
        loader.log("loadCoreAd onAdClicked")
        // Nothing is forwarded while the holder is empty or the loaded ad has no listener.
        listenerRef.element?.let { loaded ->
            loaded.listener?.onClicked(loader.adNetworkName)
        }
    }

    override fun onAdClosed() = Unit

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loader.log("loadCoreAd onAdFailedToLoad, $loadAdError")
        // Report the failure once, then drop the callback
        loadAdRef.element?.onAdError(IKAdError(loadAdError))
        loadAdRef.element = null
    }

    override fun onAdImpression() {
        loader.log("loadCoreAd onAdImpression")
        listenerRef.element?.let { loaded ->
            loaded.listener?.onImpression(loader.adNetworkName)
        }
    }

    override fun onAdLoaded() {
        loader.log("loadCoreAd onAdLoaded")
    }

    override fun onAdOpened() = Unit
}
