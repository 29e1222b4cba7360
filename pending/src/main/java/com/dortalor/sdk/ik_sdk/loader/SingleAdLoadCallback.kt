package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Bridges load events to the [AdLoadListener] held in [holder] and then clears
 * the holder, so the listener is notified at most once. A loaded ad is saved
 * through [loader] in the background; a READY_CURRENT_AD failure counts as loaded.
 */
internal class SingleAdLoadCallback(
    private val loader: CachedAdLoader,
    private val holder: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope
) : AdLoadCallback {

    override fun onFailed(adNetwork: String, error: IKAdError) {
        loader.logError("loadSingleAd onAdFailedToLoad $error")
        // This error code is reported to the listener as a success.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            holder.element?.onAdLoaded()
        } else {
            holder.element?.onAdLoadFail(error)
        }
        // Clearing makes the listener one-shot even if both events fire.
        holder.element = null
    }

    override fun onLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd?) {
        loader.logInfo("loadSingleAd onAdLoaded")
        // The save runs on IO and is not awaited, so the listener may be told before the ad is
        // stored.
        scope.launch(Dispatchers.IO) {
            loader.saveLoadedAd(ad)
        }
        holder.element?.onAdLoaded()
        holder.element = null
    }
}
