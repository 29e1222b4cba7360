/*
 * Reports to an optional listener whether the ad for adKey loaded. An AdsManager readiness wait
 * runs alongside a StartWaitCoroutine started in the given scope, and the StartWaitCoroutine's
 * result is only used when that wait fails.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.callback.AdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.callback.AdSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AdLoadCoroutine(
    private val adType: String,
    private val listener: AdLoadCallback?,
    private val adKey: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val pendingResult = scope.async {
            StartWaitCoroutine().run()
        }

        // Only the exact adType "inter" takes the interstitial wait; any other value, including an
        // empty string, uses the general one.
        val ready = if (adType == "inter") {
            AdsManager.waitForInterAdReady(adKey)
        } else {
            AdsManager.waitForAdReady(adKey)
        }

        if (ready) {
            listener?.onAdLoaded()
            return
        }

        // Reached only when the wait returned false; suspends until the parallel job finishes, and
        // an AdSuccess result still counts as loaded.
        val result = pendingResult.await()

        if (result is AdSuccess) {
            listener?.onAdLoaded()
        } else {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }
}
