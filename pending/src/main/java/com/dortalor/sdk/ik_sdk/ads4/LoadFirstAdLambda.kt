/*
 * Starts the first load for one adapter and suspends until the load result comes back. The loader
 * is chosen by matching the adapter's network value. A FirstAdLoadCallback is built around the
 * coroutine's continuation and the two counters. Every branch hands that callback either to a
 * loader or straight to onAdLoadFail.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger

/**
 * Loads the first interstitial of one adapter and suspends until its load callback resumes.
 */
class LoadFirstAdLambda(
    private val dto: IKAdapterDto,
    private val scope: CoroutineScope,
    private val pendingCount: AtomicInteger,
    private val failCount: AtomicInteger
) {

    /**
     * The caller stays suspended until the callback resumes the continuation. If it is never
     * resumed, invoke returns only when the coroutine is cancelled.
     */
    suspend fun invoke() {
        AdLoader2.loadLog("loadFirstAds") { "loadFirstAdInner process " + dto.adNetwork }

        suspendCancellableCoroutine<Unit> { continuation ->
            val callback = FirstAdLoadCallback(pendingCount, continuation, dto, failCount)
            when (dto.adNetwork) {
                AdNetwork.AD_MOB.value -> AdLoader2.admobLoader.loadAd(scope, dto, callback)
                AdNetwork.AD_MANAGER.value -> AdLoader2.adManagerLoader.loadAd(scope, dto, callback)
                // The Max and Pangle loaders are nullable. When one is null, the load fails at
                // once with AD_NETWORK_NULL through the same callback a real result would use.
                AdNetwork.AD_MAX.value -> {
                    val value = AdLoader2.maxLoader
                    if (value != null) {
                        value.loadAd(scope, dto, callback)
                    } else {
                        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                    }
                }
                AdNetwork.AD_PAG.value -> {
                    val value = AdLoader2.pangleLoader
                    if (value != null) {
                        value.loadAd(scope, dto, callback)
                    } else {
                        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                    }
                }
                else -> callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
        }
    }
}
