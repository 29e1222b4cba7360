/*
 * Preloads ads for a placement across every registered adapter in parallel, then waits for all of
 * them to finish. Each adapter counts down a shared latch and shares a success flag with its
 * LatchLoadCallback. After waiting, the flag decides between reporting a loaded ad and falling
 * back to the in-app flow.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

internal class PreloadAdLambda(
    private val placement: String,
    private val listener: DisplayAdLoadCallback,
) {
    private fun errorMessage() = "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"

    suspend operator fun invoke(scope: CoroutineScope) {
        val adapters = AdSourceRegistry.getAdapters(placement) as List<IKAdapterDto>?
        if (adapters.isNullOrEmpty()) {
            AdLogger.log("IKNativeController_") { errorMessage() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // The latch starts at one count per adapter, so every adapter must count down exactly once
        // before await returns.
        val latch = CountDownLatch(adapters.size)
        val ab = AtomicBoolean(false)
        for (adapter in adapters) {
            // Only these four networks have loaders, and any other network counts down
            // immediately. With three adapters where one is unsupported, the latch goes from 3 to
            // 2 at once, and the other two must come back through their callbacks.
            if (adapter.adNetwork == AdNetwork.AD_MOB.value ||
                adapter.adNetwork == AdNetwork.AD_MAX.value ||
                adapter.adNetwork == AdNetwork.AD_PAG.value ||
                adapter.adNetwork == AdNetwork.AD_MANAGER.value) {

                val loadAd = when(adapter.adNetwork) {
                    AdNetwork.AD_MOB.value -> AdSourceRegistry.adMobLoader
                    AdNetwork.AD_MAX.value -> AdSourceRegistry.adMaxLoader
                    AdNetwork.AD_MANAGER.value -> AdSourceRegistry.adManagerLoader
                    AdNetwork.AD_PAG.value -> AdSourceRegistry.pagLoader
                    else -> null
                }

                loadAd?.load(scope, adapter, LatchLoadCallback(ab, latch))

            } else {
                latch.countDown()
            }
        }
        // await blocks the current thread, which is why PreloadNativeLambda runs this on
        // Dispatchers.IO.
        latch.await()
        if (ab.get()) {
            listener.onAdLoaded()
        } else {
            scope.launch { ShowInAppLambda(listener).invoke(this) }
        }
    }
}
