/*
 * Tries fallback ad units one at a time until one of them loads. run keeps only units with an
 * adPriority, sorts them with AdapterShowPriorityComparator and drops any whose priority already
 * matches a loaded ad, looked up under the loader's mutex. It reports NO_SCREEN_ID_AD when nothing
 * is left. It reports onAdLoaded on the first loadFallback that returns true. It reports
 * LOAD_ADS_ERROR once every candidate has returned false.
 */
package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener

class FallbackAdLoader(
    private val dtos: List<IKAdUnitDto>,
    private val loader: AdLoader,
    private val listener: AdLoadListener,
    private val scope: y,
    private val placementId: String,
    private val priority: Int,
    private val preloadEnabled: Boolean,
) {
    companion object {
        /** Two ads match the same FS slot if they share the same adPriority integer. */
        fun matchesPriority(dto: IKAdUnitDto, ad: IKSdkBaseLoadedAd): Boolean =
            dto.adPriority != null && ad.adPriority == dto.adPriority
    }

    suspend fun run() {
        val sorted = dtos
            .filter { it.adPriority != null }
            .sortedWith(AdapterShowPriorityComparator())

        // Filtering keeps the sorted order. For example, units with priorities 1, 2 and 3 plus a
        // loaded ad of priority 2 leave candidates 1 and 3, in comparator order.
        val candidates = sorted.filter { dto ->
            loader.findAd(loader.loadedAds, loader.mutex) { ad -> matchesPriority(dto, ad) } == null
        }
        if (candidates.isEmpty()) {
            loader.log("FS: empty")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        for (dto in candidates) {
            if (loader.loadFallback(scope, placementId, dto, priority, preloadEnabled)) {
                listener.onAdLoaded()
                return
            }
        }
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
    }
}
