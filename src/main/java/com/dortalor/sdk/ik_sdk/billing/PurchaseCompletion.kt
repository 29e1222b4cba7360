package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback
import kotlinx.coroutines.launch

/**
 * Buys [productId] again through the store's purchase flow and tells [callback] how it ended: a
 * verified purchase succeeds, anything else (no store, cancelled) fails unpaid. Runs in the billing scope.
 */
fun BillingController.completePurchase(activity: Activity, productId: String, callback: PurchaseCallback) {
    scope.launch { InAppPurchaseFlow(activity, productId, callback)() }
}
