/*
 * Hands one product's subscription status sync to the manager's handlePurchase, making the same
 * call as the purchase status sync.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler as PurchaseStatusCallback

internal class SyncSubscriptionStatus(
    private val manager: BillingManager,
    private val productId: String,
    private val request: PurchaseStatusCallback
) {
    suspend fun sync() {
        manager.handlePurchase(productId, request)
    }
}
