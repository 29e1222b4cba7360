/*
 * Loads one ad unit's adapters concurrently and reports one result to the callback. A backup
 * preload starts as an async job, then each adapter on AD_MOB, AD_MAX, AD_PAG or AD_MANAGER goes
 * to its NativeFullScreenController source with a LatchAdLoadListener sharing one latch and one
 * flag. Once the latch is at zero, a set flag means loaded; otherwise the backup's result decides.
 */
package com.dortalor.sdk.ik_sdk.ad2

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.callback.AdFailure
import com.dortalor.sdk.ik_sdk.callback.AdSuccess
import com.dortalor.sdk.ik_sdk.coroutines.NativeFullScreenPreloadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class PreloadAdsLambda(
    private val adUnitId: String,
    private val callback: NativeFullScreenPreloadListener?,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val adapters = NativeFullScreenController.fetchAdapters(adUnitId)
        if (adapters.isNullOrEmpty()) {
            AdLogger.log("IKNativeFullScreenController_") {
                noDataMessage()
            }
            callback?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        val backupDeferred = scope.async { BackupPreloadLambda().invoke(this) }
        // The latch starts at the adapter count, so each adapter, loaded or skipped, must count
        // down once; e.g. three adapters with one unknown network start at 3 and drop to 2 at
        // once.
        val pending = CountDownLatch(adapters.size)
        val anyLoaded = AtomicBoolean(false)

        for (item in adapters) {
            val hasLoader = item.adNetwork == AdNetwork.AD_MOB.value ||
                item.adNetwork == AdNetwork.AD_MAX.value ||
                item.adNetwork == AdNetwork.AD_PAG.value ||
                item.adNetwork == AdNetwork.AD_MANAGER.value
            // Skipped networks release their slot now; without this countDown, await would never
            // return.
            if (!hasLoader) {
                pending.countDown()
                continue
            }
            val loader = when (item.adNetwork) {
                AdNetwork.AD_MOB.value -> NativeFullScreenController.adMobSource
                AdNetwork.AD_MAX.value -> NativeFullScreenController.adMaxSource
                AdNetwork.AD_MANAGER.value -> NativeFullScreenController.adManagerSource
                AdNetwork.AD_PAG.value -> NativeFullScreenController.pagSource
                else -> null
            }
            loader?.load(scope, context, item, LatchAdLoadListener(anyLoaded, pending))
        }

        // Blocks until every adapter has reported back.
        pending.await()

        if (anyLoaded.get()) {
            callback?.onAdLoaded()
            return
        }

        // With no adapter loaded, the backup's AdSuccess or AdFailure decides the callback,
        // passing on the backup's own error.
        when (val backup = backupDeferred.await()) {
            is AdSuccess -> callback?.onAdLoaded()
            is AdFailure -> callback?.onAdLoadFail(backup.error)
        }
    }

    companion object {
        fun noDataMessage(): String = com.dortalor.android.datasourceadapter.x80.a.f(
            IKSdkErrorCode.NO_DATA_TO_LOAD_AD,
            "preloadAd_ onAdLoadFail_ "
        )
    }
}
