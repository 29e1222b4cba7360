/*
 * Checks whether an ad of the given priority can be selected. After ads are filtered against
 * adapterConfig bits, requireMatch makes the result rest only on selectAd over ads. Otherwise a
 * firstMatch hit returns true, and if there is none, keys are filtered against stateBits and
 * passed to selectAd.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class PriorityFilterLambda(
    private val repository: AdLoader2,
    private val priority: Int,
    private val requireMatch: Boolean,
) {
    suspend operator fun invoke(): Boolean {
        val loadedAds = repository.ads
        val networkBits = repository.adapterConfig
        repository.filterByPriority(loadedAds, priority, networkBits)
        if (requireMatch) {
            return repository.selectAd(
                loadedAds,
                networkBits,
                { ikSdkBaseLoadedAd -> copy(ikSdkBaseLoadedAd) },
            ) != null
        }
        // The keys path runs only when firstMatch over ads returns null.
        if (repository.firstMatch(loadedAds, networkBits) != null) return true
        val loadedAdsKeys = repository.keys
        val stateBits = repository.stateBits
        repository.filterByPriority(loadedAdsKeys, priority, stateBits)
        return repository.selectAd(
            loadedAdsKeys,
            stateBits,
            { ikSdkBaseLoadedAd -> priorityOf(ikSdkBaseLoadedAd) },
        ) != null
    }

    companion object {
        /**
         * Returns adPriority, the same value priorityOf gives on the keys path.
         */
        private fun copy(value: IKSdkBaseLoadedAd): Int {
            return value.adPriority
        }

        private fun priorityOf(value: IKSdkBaseLoadedAd): Int {
            return value.adPriority
        }
    }
}
