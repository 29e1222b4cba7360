/*
 * Loads native ads for a screen by starting a loader for each ad unit of a supported network and
 * waiting on a latch sized to the unit count. It then reports one outcome to the listener. A
 * shared AtomicBoolean records whether any network load succeeded. An in-app preload runs
 * alongside and decides the result only when no network load did.
 */
package com.dortalor.sdk.ik_sdk.ad2

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.callback.AdFailure
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import com.dortalor.sdk.ik_sdk.callback.AdLoadResult
import com.dortalor.sdk.ik_sdk.callback.AdSuccess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class NativeAdLoader(
    private val screenName: String,
    private val listener: AdLoadListener,
    private val context: Context,
) {

    suspend fun load(scope: CoroutineScope) {
        val list = AdController.loadAdUnits(screenName)
        // Null and empty unit lists both end the call with NO_DATA_TO_LOAD_AD, before any preload
        // or network loader is started.
        if (list.isNullOrEmpty()) {
            AdLogger.log("IKNativeController_") { failLogMessage() }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // Fallback result from the in-app flow, used when no network loads an ad
        val preloadDeferred = scope.async {
            val result = CompletableDeferred<AdLoadResult>()
            // The preload runs in AdController.adScope rather than the caller's scope; this async
            // finishes only once PreloadResultCallback's deferred is completed.
            AdController.preloadAd(AdController.adScope, AdScriptName.Flow.IN_APP, PreloadResultCallback(result))
            result.await()
        }

        // Units of unsupported networks count down at once below, so with three units and one
        // unsupported, two counts remain for the started loads.
        val latch = CountDownLatch(list.size)
        // Shared by every NativeAdLoadCallback created in this call and read only after the latch
        // opens.
        val ab = AtomicBoolean(false)

        for (dto in list) {
            when (dto.adNetwork) {
                AdNetwork.AD_MOB.value,
                AdNetwork.AD_MAX.value,
                AdNetwork.AD_PAG.value,
                AdNetwork.AD_MANAGER.value,
                -> {
                    // The else branch cannot match here, since the outer case already limits
                    // dto.adNetwork to these four values.
                    val loader = when (dto.adNetwork) {
                        AdNetwork.AD_MOB.value -> AdController.adMobLoader
                        AdNetwork.AD_MAX.value -> AdController.adMaxLoader
                        AdNetwork.AD_MANAGER.value -> AdController.adManagerLoader
                        AdNetwork.AD_PAG.value -> AdController.pagLoader
                        else -> null
                    }
                    loader?.load(scope, context, dto, NativeAdLoadCallback(ab, latch))
                }

                else -> {
                    latch.countDown()
                }
            }
        }

        // Blocks the current thread, not just the coroutine, until the count reaches zero.
        latch.await()

        // A network success wins, and the preload result is then never awaited.
        if (ab.get()) {
            listener.onAdLoaded()
            return
        }

        // Reached only when no network load set the flag, so the in-app preload outcome becomes
        // the reported result.
        when (val preloadResult = preloadDeferred.await()) {
            is AdSuccess -> listener.onAdLoaded()
            is AdFailure -> listener.onAdLoadFail(preloadResult.error)
        }
    }

    private companion object {
        fun failLogMessage(): String =
            "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
    }
}
