/*
 * Restores a purchase. If the id is already in either purchase cache, it is handled at once.
 * Otherwise the manager queries in-app purchases with a callback chain that can pass results to
 * subscription and in-app forwarders, which share one result callback.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.CoroutineScope as ConsentContext
import com.dortalor.sdk.ik_sdk.callback.PurchaseCallback

internal suspend fun restorePurchase(
    scope: ConsentContext,
    manager: BillingManager,
    productId: String,
    callback: PurchaseCallback?,
) {
    val found =
        manager.inAppCache.containsPurchase(productId) ||
            manager.subsCache.containsPurchase(productId)

    if (found) {
        manager.handlePurchase(productId, PurchaseResultCallback(manager, productId, null, callback))
    } else {
        val purchaseResultCallback = PurchaseResultCallback(manager, productId, null, callback)
        val subsHandler = SubscriptionForwarder(manager, purchaseResultCallback)
        val inAppHandler = PurchaseForwarder(manager, purchaseResultCallback)
        val inAppReceivedCallback = SubscriptionCallback(manager, subsHandler, inAppHandler)

        // Only the in-app query starts here.
        manager.queryPurchases("inapp", manager.inAppCache, inAppReceivedCallback)
    }
}
