/*
 * Passes one product's purchase status check to the billing manager's handlePurchase, along with
 * an error handler imported under a callback alias.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.sdk.ik_sdk.billing.BillingErrorHandler as PurchaseStatusCallback

internal class SyncPurchaseStatus(
    private val manager: BillingManager,
    private val productId: String,
    private val request: PurchaseStatusCallback
) {
    suspend fun sync() {
        manager.handlePurchase(productId, request)
    }
}
