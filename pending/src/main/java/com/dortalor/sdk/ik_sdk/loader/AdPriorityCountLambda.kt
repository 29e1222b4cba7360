package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.CoroutineScope

/**
 * Trả về true khi số ad có priority >= pageSize đạt ít nhất minCount (tối thiểu 1).
 */
class AdPriorityCountLambda(
    private val loader: AdLoader,
    private val priority: Int,
    private val minCount: Int,
    private val pageSize: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(coroutineScope: CoroutineScope): Boolean {
        // filterAds runs on loader.ads before the count, so selectAds works on the list as it
        // stands afterwards.
        loader.filterAds(loader.ads, priority, loader.lock)
        val list = loader.selectAds(loader.ads, loader.lock) { it.adPriority >= pageSize }
        // A minCount of zero or below still needs one ad, e.g. minCount 0 gives threshold 1.
        val threshold = if (minCount > 0) minCount else 1
        return list.size >= threshold
    }
}
