/*
 * Relays events from a native ad load to the SDK. Clicks and impressions go to the listener of the
 * loaded ad held in a shared reference. A load failure goes to the shared load callback. The
 * loader that creates this listener owns both references, so they can be filled or cleared after
 * the listener is attached.
 */
package com.dortalor.sdk.ik_sdk.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import kotlin.jvm.internal.Ref

internal class CoreAdListener2(
    private val owner: CoreAdLoader,
    private val loadCallbackRef: Ref.ObjectRef<AdLoadCallback2<NativeAd>?>,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>
) : AdListener() {
    override fun onAdClicked() {
        owner.log("loadCoreAd onAdClicked")
        // Does nothing until a loaded ad has been stored in the shared reference.
        loadedAdRef.element?.listener?.onClicked(owner.adNetworkName)
    }

    override fun onAdClosed() {}

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.log("loadCoreAd onAdFailedToLoad, $loadAdError")
        loadCallbackRef.element?.onAdError(IKAdError(loadAdError))
        // Clearing the shared callback stops later results from reaching it; the native-ad success
        // path clears the same reference.
        loadCallbackRef.element = null
    }

    override fun onAdImpression() {
        owner.log("loadCoreAd onAdImpression")
        loadedAdRef.element?.listener?.onImpression(owner.adNetworkName)
    }

    override fun onAdLoaded() {
        owner.log("loadCoreAd onAdLoaded")
    }

    override fun onAdOpened() {}
}
