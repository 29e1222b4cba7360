/*
 * Asks the loader from AdDataStore.getAdMobLoader whether it has a loaded ad.
 */
package com.dortalor.sdk.ik_sdk.loader3

internal class AdLoadCoroutine(
    private val flag: Boolean
) {

    suspend fun load() : Boolean {
        return AdDataStore.getAdMobLoader().hasLoadedAd(flag, 4)
    }
}
