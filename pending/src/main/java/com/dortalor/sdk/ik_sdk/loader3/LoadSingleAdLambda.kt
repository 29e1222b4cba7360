/*
 * Loads one ad for a single adapter config, choosing the loader by the config's network name, and
 * suspends until the FirstAdLoadCallback built around the continuation is resumed. The shared
 * counters are handed only to that callback; this function never reads or changes them itself.
 */
package com.dortalor.sdk.ik_sdk.loader3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads6.AdMobLoader
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

private fun loadLog(adapterConfig: IKAdapterDto) = "loadFirstAdInner process ${adapterConfig.adNetwork}"

internal suspend fun loadSingleAd(
    adapterConfig: IKAdapterDto,
    continuation: CoroutineScope,
    successCount: AtomicInteger,
    failCount: AtomicInteger
) {
    AdDataStore.debugLog("loadFirstAds") { loadLog(adapterConfig) }
    // This returns only once the callback resumes cont or the coroutine is cancelled, so a loader
    // that never reports back keeps this load, and the awaitAll in loadFirstAds, waiting.
    suspendCancellableCoroutine<Unit> { cont ->
        val callback = FirstAdLoadCallback(
            failCount = failCount,
            continuation = cont,
            adapterConfig = adapterConfig,
            successCount = successCount
        )
        when (adapterConfig.adNetwork) {
            // The AdMob and Ad Manager branches cast the stored value with no null check, so those
            // loaders must be set up before this runs; a failed cast throws out of the load
            // instead of reaching the callback.
            AdNetwork.AD_MOB.value -> {
                (AdDataStore.adMobLoader.value as AdMobLoader).loadFirstAd(continuation, adapterConfig, callback)
            }
            AdNetwork.AD_MANAGER.value -> {
                (AdDataStore.adManagerLoader.value as com.dortalor.sdk.ik_sdk.ads.AdLoader2).loadFirstAd(continuation, adapterConfig, callback)
            }
            AdNetwork.AD_MAX.value -> {
                val loader = AdDataStore.maxLoader.value
                // A missing MAX or Pangle loader does not throw: it reports AD_NETWORK_NULL
                // through the same callback as a real load failure.
                if (loader != null) {
                    loader.loadFirstAd(continuation, adapterConfig, callback)
                } else {
                    callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                }
            }
            AdNetwork.AD_PAG.value -> {
                val loader = AdDataStore.pangleLoader.value
                if (loader != null) {
                    loader.loadFirstAd(continuation, adapterConfig, callback)
                } else {
                    callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                }
            }
            else -> {
                // Any other network name is handled like an absent loader and fails at once.
                callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
        }
    }
}
