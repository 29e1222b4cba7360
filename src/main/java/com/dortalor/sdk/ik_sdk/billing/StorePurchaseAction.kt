/*
 * Adds a purchase to the cache under the cache's mutex, but only the first time a key is seen.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.sync.withLock

internal class StorePurchaseAction(
    private val store: PurchaseCache,
    private val key: String,
    private val purchase: PurchaseInfo
) {
    suspend fun run() = store.mutex.withLock {
        // A purchase under an existing key is neither stored nor saved, so the first stored
        // purchase stays.
        if (!store.purchases.containsKey(key)) {
            store.purchases[key] = purchase
            store.scheduleSave()
        }
    }
}
