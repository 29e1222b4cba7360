/*
 * Starts one backup ad load for an AdLoader unless it already holds a ready ad. run checks
 * readiness on Dispatchers.Default. If an ad is ready, it fails the shared listener ref with
 * READY_CURRENT_AD and then clears the ref, so that listener gets no further callback. Otherwise
 * it sets isBackupRunning before calling loadAd and hands the same ref to a BackupLoadListener.
 */
package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class BackupAdLoader(
    private val loader: AdLoader,
    private val adUnit: IKAdUnitDto,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val scope: y,
    private val placementId: String,
    private val loadOrder: Int,
) {
    suspend fun run() {
        val adType = loader.adType
        // Open ads use a limit of 4, every other format 8.
        val maxAds = if (adType == "open") 4 else 8
        // A missing cacheSize counts as 0.
        val batchSize = adUnit.cacheSize ?: 0

        val hasReadyAd = withContext(Dispatchers.Default) { loader.hasReadyAd(maxAds, batchSize) }
        if (hasReadyAd) {
            listenerRef.element?.onAdLoadFail(IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            listenerRef.element = null
            loader.log("loadBackupAd: exist AD")
            return
        }

        loader.isBackupRunning = true
        loader.log("loadBackupAd start")
        loader.loadAd(
            scope, adUnit, placementId, null, loadOrder, false,
            BackupLoadListener(loader, listenerRef, scope)
        )
    }
}
