/*
 * Routes a purchase request by whether the product is already in the in-app cache: owned items are
 * restored or bought again, and unowned ones go through InAppPurchaseFlow.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback as PurchaseListener

internal suspend fun BillingController.startPurchase(
    productId: String,
    isBuyMultipleTime: Boolean,
    callback: PurchaseListener?,
    activity: Activity,
) {
    // A null billingManager or cache counts as not purchased, so the request falls through to
    // InAppPurchaseFlow.
    val isPurchased = billingManager?.inAppCache?.containsPurchase(productId) ?: false
    if (isPurchased) {
        track("purchase") {
            "productId=$productId, BuyMultipleTime=$isBuyMultipleTime isPurchased true"
        }
        if (isBuyMultipleTime) {
            billingManager?.launchPurchase(
                productId = productId,
                listener = PurchaseResultListener(activity, productId, callback, isBuyMultipleTime),
            )
        } else {
            // When the product is owned and not repeatable, a restore is reported instead of a
            // second purchase.
            callback?.onPurchaseRestored(productId)
        }
    } else {
        track("purchase") {
            "productId=$productId, BuyMultipleTime=$isBuyMultipleTime isPurchased false"
        }
        InAppPurchaseFlow(activity, productId, callback)()
    }
}
