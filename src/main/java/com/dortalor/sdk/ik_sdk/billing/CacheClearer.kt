/*
 * Empties the purchase cache under its mutex, then schedules a save so the cleared state persists.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.sync.withLock

internal class CacheClearer(private val holder: PurchaseCache) {
    suspend operator fun invoke() {
        holder.mutex.withLock {
            holder.purchases.clear()
            holder.scheduleSave()
        }
    }
}
