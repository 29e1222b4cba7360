/*
 * Returns false when getMaxLoader gives null, otherwise that loader's hasLoadedAd result.
 */
package com.dortalor.sdk.ik_sdk.loader3

internal class AdReadyCheckOne(
    private val flag: Boolean
) {
    suspend fun check() : Boolean {
       val appOpenAdController = AdDataStore.getMaxLoader() ?: return false
        return appOpenAdController.hasLoadedAd(flag, 4)
    }
}
