/*
 * Starts a load for every priority ad unit of a placement that has no matching loaded ad yet. run
 * keeps units with an adPriority, sorts them with AdUnitPriorityComparator and drops those whose
 * priority is already among loader.loadedAds. With nothing left, it fails the listener with
 * NO_SCREEN_ID_AD and returns. Otherwise each unit's loadAd gets its own PriorityLoadListener
 * carrying the shared activeCounter, the candidate count and the outer listener.
 */
package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class PriorityAdLoader(
    private val dtos: List<IKAdUnitDto>,
    private val loader: AdLoader,
    private val listener: AdLoadListener,
    private val concurrency: Int,
    private val coroutineScope: y,
    private val placementId: String,
    private val priority: Int,
    private val preloadEnabled: Boolean,
    private val activeCounter: AtomicInteger,
) {
    companion object {
        /** Two ads match the same FP slot if they share the same adPriority integer. */
        fun matchesPriority(dto: IKAdUnitDto, ad: IKSdkBaseLoadedAd): Boolean =
            dto.adPriority != null && ad.adPriority == dto.adPriority
    }

    suspend fun run() {
        val sorted = dtos
            .filter { it.adPriority != null }
            .sortedWith(AdUnitPriorityComparator())

        val candidates = sorted.filter { dto ->
            loader.findAd(loader.loadedAds, loader.mutex) { ad -> matchesPriority(dto, ad) } == null
        }
        if (candidates.isEmpty()) {
            loader.log("FP empty")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // Each load runs in turn while holding a permit of the semaphore.
        val semaphore = Semaphore(if (concurrency > 0) concurrency else 10)
        candidates.forEach { dto ->
            semaphore.withPermit {
                // Candidates are passed in sorted order, each with the same priority argument.
                loader.loadAd(
                    coroutineScope, dto, placementId, null, priority, preloadEnabled,
                    PriorityLoadListener(activeCounter, candidates.size, loader, listener, dto, coroutineScope)
                )
            }
        }
    }
}
