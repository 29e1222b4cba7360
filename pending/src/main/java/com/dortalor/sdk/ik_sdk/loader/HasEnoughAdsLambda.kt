/*
 * Answers whether enough ads are loaded: filterByPriority runs on the keys with stateBits, entries
 * with non-negative adPriority are collected, and their count is compared with minCount.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class HasEnoughAdsLambda(
    private val repository: AdLoader2,
    private val priority: Int,
    private val minCount: Int,
) {
    suspend operator fun invoke(): Boolean {
        val loadedAds = repository.keys
        val stateBits = repository.stateBits
        repository.filterByPriority(loadedAds, priority, stateBits)
        val collectMatching = repository.collectMatching(
            loadedAds,
            stateBits,
            { ikSdkBaseLoadedAd -> hasPriority(ikSdkBaseLoadedAd) },
        )
        // A minCount of 0 or below still requires one match.
        val threshold = if (minCount <= 0) 1 else minCount
        return collectMatching.size >= threshold
    }

    companion object {
        private fun hasPriority(value: IKSdkBaseLoadedAd): Boolean {
            return value.adPriority >= 0
        }

    }
}
