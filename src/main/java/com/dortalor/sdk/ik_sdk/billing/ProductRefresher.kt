package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the purchase history cache saver on the IO dispatcher.
 */
class ProductRefresher(private val manager: PurchaseCache) {
    suspend fun refresh() {
        // The save runs on the IO dispatcher, and refresh suspends until it finishes.
        withContext(Dispatchers.IO) { PurchaseHistoryCacheSaver(manager)() }
    }
}
