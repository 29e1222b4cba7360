/*
 * Routes the store's purchase result by response code. Success hands each purchase to the manager,
 * and failures become manager errors. Already-owned reads a stored purchase value that decides
 * between querying purchases afresh and restoring from that value. All paths end in manager calls,
 * and nothing is returned.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dortalor.sdk.ik_sdk.prefs.readUserStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PurchaseResultHandler(
    private val billingResult: BillingResult,
    private val purchases: List<Purchase>?,
    private val controller: BillingManager
) {
    suspend fun handle() {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // A null purchases list does nothing, even though the code is OK.
                purchases?.forEach { purchase -> controller.handlePurchase(purchase) }
            }

            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                // The store names no product: the flow that ends is the one last started.
                controller.reportError(
                    BillingManager.mapResponseCode(responseCode),
                    Throwable(billingResult.debugMessage),
                    controller.currentProductId()
                )
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Read the stored purchase value on the background dispatcher
                val ref = controller.prefKey()
                // The read is moved to the IO dispatcher, with an empty string passed as its
                // default.
                val pkey = withContext(Dispatchers.IO) {
                    readUserStringPref(ref, "")
                }
                handleStored(pkey, responseCode)
            }

            else -> {
                // Codes not listed above are reported the same way as the listed failures.
                controller.reportError(
                    BillingManager.mapResponseCode(responseCode),
                    Throwable(billingResult.debugMessage),
                    controller.currentProductId()
                )
            }
        }
    }

    /**
     * An empty or null value triggers a fresh query of in-app purchases, whose callback forwards
     * to no listener.
     */
    private suspend fun handleStored(pkey: String?, responseCode: Int) {
        if (TextUtils.isEmpty(pkey)) {
            val sc = SubscriptionForwarder(controller, null)
            val ic = PurchaseForwarder(controller, null)
            controller.queryPurchases(
                "inapp",
                controller.inAppCache,
                SubscriptionCallback(controller, sc, ic)
            )
        } else {
            // Second ':'-separated field of the stored value
            val lastPart = pkey!!
                .split(":".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
                .getOrNull(1)
                ?: ""
            // Uses the second field: "a:b:c" gives "b", and "a" or "a:" gives an empty string. The
            // restore runs as its own coroutine, then purchases are synced with no callback.
            controller.scope.launch { restorePurchase(this, controller, lastPart, null) }
            controller.syncPurchases(null)
        }
        // Both branches still report the already-owned code as an error, here without a product
        // id.
        controller.reportError(BillingManager.mapResponseCode(responseCode), Throwable(billingResult.debugMessage))
    }
}
