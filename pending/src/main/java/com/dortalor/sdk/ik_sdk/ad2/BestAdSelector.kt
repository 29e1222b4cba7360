/*
 * Chooses the best ad from AdController's cache and claims it. select() takes the maximum by show
 * priority, then by ad priority. It asks the ad's network source to consume it and wraps it with
 * its network and priorities in a c. An empty cache gives null.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.datasourceadapter.nativead2.c
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

internal class BestAdSelector {

    suspend fun select(): c? {
        val cachedAds = AdController.getCachedAds()
        // compareBy puts null first, so an ad with no show priority loses to any ad that has one.
        // For example, (null, 9) loses to (1, 2). Equal show priorities fall back to adPriority,
        // so (3, 5) beats (3, 4).
        val contain = cachedAds.maxWithOrNull(
            compareBy<IKSdkBaseLoadedAd>(
                { showPriorityOf(it) },
                { adPriorityOf(it) }
            )
        ) ?: return null

        // let the owning network source take the chosen ad
        if (contain.adNetwork == AdNetwork.AD_MOB.value) {
            AdController.adMobSource.consumeCachedAd(contain)
        } else if (contain.adNetwork == AdNetwork.AD_MANAGER.value) {
            AdController.adManagerSource.consumeCachedAd(contain)
        } else if (contain.adNetwork == AdNetwork.AD_MAX.value) {
            // AdMax and PAG sources are nullable, so nothing is consumed when they are absent. An
            // ad from an unlisted network is still returned without being consumed.
            AdController.adMaxSource?.consumeCachedAd(contain)
        } else if (contain.adNetwork == AdNetwork.AD_PAG.value) {
            AdController.pagSource?.consumeCachedAd(contain)
        }

        return c(
            contain,
            SDKAdPriorityDto(
                contain.adNetwork,
                contain.adPriority,
                contain.showPriority,
            )
        )
    }

    companion object {
        private fun showPriorityOf(ad: IKSdkBaseLoadedAd): Int? {
            return ad.showPriority
        }

        private fun adPriorityOf(ad: IKSdkBaseLoadedAd): Int {
            return ad.adPriority
        }
    }
}
