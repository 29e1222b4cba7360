/*
 * Picks one ready ad by adPriority from the store's primary list after ensureMinimum. Only when
 * that pick is null does it run removeLowPriority on the primary list, then repeat the
 * ensureMinimum-then-pick steps on the secondary list, returning null if that also finds nothing.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class AdStoreFetchFlow(
    private val store: AdStore,
    private val minPriority: Int
) {
    suspend fun run(): IKSdkBaseLoadedAd? {
        store.ensureMinimum(store.primaryList(), minPriority, store.primaryScope())

        val readyAd = store.pickByPriority(store.primaryList(), store.primaryScope()) { ad -> ad.adPriority }
        if (readyAd != null) {
            store.log("GF,store p=${readyAd.adPriority}, currentSize=${store.primaryList().size}")
            return readyAd
        }

        // The lambda passed here clears the whole list it is given.
        store.removeLowPriority(store.primaryList(), store.primaryScope()) { list -> list.clear() }
        store.log("GF,no ads to next show")

        store.ensureMinimum(store.secondaryList(), minPriority, store.secondaryScope())
        return store.pickByPriority(store.secondaryList(), store.secondaryScope()) { ad -> ad.adPriority }
    }
}
