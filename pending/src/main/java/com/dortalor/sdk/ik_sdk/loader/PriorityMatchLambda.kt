/*
 * Reports whether matchAds finds an ad after ads are filtered by priority against adapterConfig
 * bits, keeping ads whose adPriority equals limit.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class PriorityMatchLambda(
    private val repository: AdLoader2,
    private val priority: Int,
    private val limit: Int,
) {
    suspend operator fun invoke(): Boolean {
        val loadedAds = repository.ads
        val networkBits = repository.adapterConfig
        repository.filterByPriority(loadedAds, priority, networkBits)
        return repository.matchAds(
            loadedAds,
            networkBits,
            { ikSdkBaseLoadedAd -> matchesPriority(limit, ikSdkBaseLoadedAd) },
        ) != null
    }

    companion object {
        /**
         * The priority parameter receives limit, so a limit of 2 keeps only ads with adPriority 2.
         */
        private fun matchesPriority(priority: Int, value: IKSdkBaseLoadedAd): Boolean {
            return value.adPriority == priority
        }

    }
}
