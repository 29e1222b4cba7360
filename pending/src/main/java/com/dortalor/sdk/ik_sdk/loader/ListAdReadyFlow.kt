/*
 * Returns the ready ads from the primary list after ensureMinimum. With usePriorityFilter, only
 * ads with adPriority above zero are returned, with no fallback. Otherwise an empty primary result
 * falls back to the secondary list, and both being empty gives an empty list.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class ListAdReadyFlow(
    private val store: AdStore,
    private val minPriority: Int,
    private val usePriorityFilter: Boolean
) {
    suspend fun run(): List<IKSdkBaseLoadedAd> {
        store.ensureMinimum(store.primaryList(), minPriority, store.primaryScope())

        if (usePriorityFilter) {
            return store.collectFiltered(
                store.primaryList(),
                store.primaryScope()
            ) { ad -> ad.adPriority > 0 }
        }

        val list = store.collectReady(store.primaryList(), store.primaryScope())
        if (list.isNotEmpty()) {
            store.log("cnvvmmo getListAdReady item 2,${store.label()},${store.loadMode()},${store.primaryList().size}")
            // The returned list comes from this second collectReady call; the first call only
            // decides the branch.
            return store.collectReady(store.primaryList(), store.primaryScope())
        }

        store.ensureMinimum(store.secondaryList(), minPriority, store.secondaryScope())
        val fallbackList = store.collectReady(store.secondaryList(), store.secondaryScope())
        if (fallbackList.isNotEmpty()) {
            return fallbackList
        }

        return emptyList()
    }
}
