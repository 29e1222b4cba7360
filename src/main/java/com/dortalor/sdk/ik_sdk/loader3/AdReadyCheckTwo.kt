/*
 * Returns false when getOtherLoader gives null, otherwise its hasLoadedAd result.
 */
package com.dortalor.sdk.ik_sdk.loader3

internal class AdReadyCheckTwo(
    private val flag: Boolean
) {
    suspend fun check() : Boolean {
        val appOpenLoader = AdDataStore.getOtherLoader() ?: return false
        return appOpenLoader.hasLoadedAd(flag, 4)
    }
}
