/*
 * Retries a batch sync after the manager's current delay and then doubles the delay for the next
 * attempt.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.delay

internal class PurchaseSyncAction(
    private val manager: BillingManager,
    private val batch: InitCallbackWrapper
) {
    suspend fun run() {
        delay(manager.retryDelay)
        manager.syncBatch(batch)
        // Tăng delay cho lần retry tiếp theo
        manager.retryDelay =
            (manager.retryDelay * 2).coerceAtMost(900000L)
    }
}
