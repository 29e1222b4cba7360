package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallbackAlt
import kotlin.jvm.internal.Ref

/**
 * Forwards load events to the [AdLoadCallbackAlt] held in [holder] and then
 * clears the holder, so the callback is notified at most once.
 */
internal class AdEventCallback(
    private val loader: CachedAdLoader,
    private val holder: Ref.ObjectRef<AdLoadCallbackAlt?>,
) : AdLoadCallback {

    override fun onFailed(adNetwork: String, error: IKAdError) {
        loader.logError("loadSingleAd onAdFailedToLoad $error")
        holder.element?.onFailed(adNetwork, error)
        // Clearing the holder makes any later event a no-op, so the callback never hears both
        // outcomes.
        holder.element = null
    }

    override fun onLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd?) {
        loader.logInfo("loadSingleAd onAdLoaded")
        holder.element?.onLoaded(adNetwork, ad)
        // Same one-shot rule as onFailed: later events find the holder empty.
        holder.element = null
    }
}
