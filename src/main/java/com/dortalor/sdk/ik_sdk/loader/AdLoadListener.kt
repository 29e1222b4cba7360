package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One load request of a network loader: the network's load callback reports here once, the ad goes
 * into the loader's cache, and [callback] hears the result under [adKey].
 */
class AdLoadListener(
    private val adKey: String,
    private val adUnit: IKAdUnitDto,
    private val callback: AdLoadCallback,
) {
    private val done = CompletableDeferred<Unit>()

    fun onAdLoaded(loader: AdLoader2, scope: CoroutineScope, loadedAd: IKSdkBaseLoadedAd?, screen: String, extra: Any?) {
        if (!done.complete(Unit)) return
        if (loadedAd == null) return callback.onFailed(adKey, IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
        loader.addLoadedAd(loadedAd)
        loader.log("loadCoreAd $screen loaded ${adUnit.adUnitId}")
        callback.onLoaded(adKey, loadedAd)
    }

    fun onAdLoadFail(loader: AdLoader2, error: IKAdError, screen: String) {
        if (!done.complete(Unit)) return
        loader.log("loadCoreAd $screen failed ${adUnit.adUnitId}: $error")
        callback.onFailed(adKey, error)
    }

    /** Waits for the network's result; with none in [LOAD_TIMEOUT] the load fails as timed out. */
    suspend fun dispatchResult(loader: AdLoader2, screen: String) {
        if (withTimeoutOrNull(LOAD_TIMEOUT) { done.await() } == null) {
            onAdLoadFail(loader, IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT), screen)
        }
    }

    companion object {
        const val LOAD_TIMEOUT = 30_000L
    }
}
