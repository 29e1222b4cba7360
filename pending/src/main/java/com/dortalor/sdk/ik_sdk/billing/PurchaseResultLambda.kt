/*
 * Routes a purchase request for one product id. If a BillingController manager exists and its
 * repository reports the product as purchased, the listener hears a restore; otherwise the
 * purchase flow is launched.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.android.datasourceadapter.billing.PurchaseListener

suspend fun purchaseResult(
    productId: String,
    callback: PurchaseListener?,
    activity: Activity,
) {
    val manager = BillingController.manager
    // A null manager counts as not purchased, so the launch path is taken.
    val isPurchased = manager != null && manager.purchaseRepository.isPurchased(productId)
    if (isPurchased) {
        BillingController.track("purchase") {
            "productId=" + productId + " onProductAlreadyPurchased"
        }
        callback?.onPurchaseRestored(productId)
    } else {
        BillingController.track("purchase") {
            "productId=" + productId + " handlePurchase"
        }
        BillingController.launchPurchase(activity, productId, callback)
    }
}
