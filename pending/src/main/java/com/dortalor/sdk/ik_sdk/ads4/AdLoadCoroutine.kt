/*
 * Loads ads for one label as a suspend block run in a given scope. Each early exit reports a
 * failure through the listener. Otherwise one AdapterLoadJob per matching adapter runs
 * concurrently, and all of them share one counter that decides the single final callback.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker

class AdLoadCoroutine(
    val listener: AdLoadListener,
    val label: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Checked first, so a refused load fails with USER_PREMIUM without waiting for config.
        if (!PremiumChecker.canLoadAd()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        // Config may still be null after the wait, and that case ends as NO_DATA_TO_LOAD_AD.
        AdRequestManager.awaitConfig()
        val config: IKSdkBaseDto = AdRequestManager.config ?: run {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // Enabled adapters for this label, in load order
        val adapters = config.adapters
            ?.filter { it.enable && it.label == label }
            ?.sortedWith(AdapterOrderComparator())
        if (adapters.isNullOrEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        val loadedCount = AtomicInteger(0)
        // If any job throws, awaitAll throws too, and neither listener callback below runs.
        adapters.map { dto ->
            scope.async(block = AdapterLoadJob(label, dto, scope, loadedCount))
        }.awaitAll()
        // Any count above zero, such as 1 out of 3 adapters, gives onAdLoaded.
        if (loadedCount.get() > 0) {
            listener.onAdLoaded()
            AdRequestManager.log("loadAdLabel") { "$label, loaded" }
        } else {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdRequestManager.log("loadAdLabel") { "$label, load fail" }
        }
    }
}
