/*
 * Starts a repeatable purchase of one product through billingManager, wrapping the caller's
 * listener in a MultiPurchaseListener; nothing happens when billingManager is null.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback as PurchaseListener

internal suspend fun BillingController.startMultiPurchase(
    productId: String,
    activity: Activity,
    callback: PurchaseListener,
) {
    billingManager?.launchPurchase(
        productId = productId,
        listener = MultiPurchaseListener(activity, productId, callback),
    )
}
