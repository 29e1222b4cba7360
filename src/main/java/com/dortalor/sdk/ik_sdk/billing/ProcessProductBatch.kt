/*
 * Wraps one product-loading request: process hands the result callback and force-refresh flag to
 * the billing controller's loadProducts.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.callback.BillingResultCallback

internal class ProcessProductBatch(
    private val billingHost: BillingController,
    private val callback: BillingResultCallback,
    private val forceRefresh: Boolean
) {
    suspend fun process() {
        billingHost.loadProducts(callback, forceRefresh)
    }
}
