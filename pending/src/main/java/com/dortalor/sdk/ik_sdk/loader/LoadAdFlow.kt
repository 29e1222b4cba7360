/*
 * Loads ads for one screen and reports a single outcome to the listener. A screen with no ad units
 * fails at once with NO_SCREEN_ID_AD. Otherwise the mediation result wins if it succeeds, then the
 * in-app result, and NO_AD_FROM_SERVER is sent only when both fail.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import com.dortalor.sdk.ik_sdk.callback.AdSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadAdFlow(
    private val repository: AdManager,
    private val screenId: String,
    private val listener: AdLoadListener,
    private val adScope: CoroutineScope
) {
    suspend fun run(scope: CoroutineScope) {
        val list = repository.loadAdUnits(screenId)
        // Null and empty lists both end here, before any load is started.
        if (list.isNullOrEmpty()) {
            listener.onAdLoadFail(com.dortalor.android.sdk.data.dto.pub.IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.NO_SCREEN_ID_AD))
            repository.logEvent("loadAd") { "fail NO_SCREEN_ID_AD 2" }
            return
        }

        repository.logEvent("loadAd") { "initMediation" }

        // The in-app load runs alongside the mediation load and serves as the fallback
        val pendingResult = scope.async { InAppLoadAction(repository, adScope).run() }

        // A null config or any loadMode other than "para" takes the sequential path; a missing
        // maxQueue is passed as 0.
        val result = if (repository.config?.loadMode == "para") {
            val maxQueue = repository.config?.maxQueue ?: 0
            repository.loadParallel(adScope, maxQueue, list)
        } else {
            repository.loadSequential(adScope, list)
        }

        // On mediation success the in-app deferred is never awaited and keeps running in scope.
        if (result is AdSuccess) {
            listener.onAdLoaded()
        } else {
            val result2 = pendingResult.await()
            if (result2 is AdSuccess) {
                listener.onAdLoaded()
            } else {
                listener.onAdLoadFail(
                    com.dortalor.android.sdk.data.dto.pub.IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                )
            }
        }
    }
}
