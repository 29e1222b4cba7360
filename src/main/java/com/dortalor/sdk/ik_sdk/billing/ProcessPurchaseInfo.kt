/*
 * Wraps one purchase-processing request: process passes the stored result callback and
 * force-refresh flag to the billing controller's processPurchase and waits for it.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.callback.BillingResultCallback
import com.dortalor.android.sdk.billing.dto.PurchaseInfo

internal class ProcessPurchaseInfo(
    private val billingHost: BillingController,
    private val purchaseInfo: PurchaseInfo,
    private val productDetail: BillingResultCallback,
    private val forceRefresh: Boolean
) {
    suspend fun process() {
        billingHost.processPurchase(productDetail, forceRefresh)
    }
}
