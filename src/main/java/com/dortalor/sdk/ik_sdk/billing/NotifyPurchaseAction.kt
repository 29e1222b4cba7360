/*
 * Delivers a finished purchase to whoever is waiting for it, but only when the store has a billing
 * listener.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.callback.PurchaseCallback

internal class NotifyPurchaseAction(
    private val store: BillingManager,
    private val key: String,
    private val purchase: PurchaseInfo?,
    private val listener: PurchaseCallback?
) {
    suspend fun run() {
        // Gọi listener callbacks
        if (store.billingListener != null) {
            // Nếu có product package, sử dụng PurchaseResultCallback wrapper
            if (IapPackageCache != null && ArrayList<String?>().contains(key)) {
                // The wrapper holds the store, key, purchase and caller listener, and the store
                // handles the purchase through it.
                val wrappedCallback =
                    PurchaseResultCallback(store, key, purchase, listener)
                store.handlePurchase(key, wrappedCallback)
            } else {
                // Không có product package, gọi callback trực tiếp
                if (store.billingListener != null) {
                    // The order is fixed: global listener first, then the caller's listener, then
                    // the per-key callback.
                    store.billingListener!!.onProductPurchased(key, purchase)
                }
                if (listener != null) {
                    listener.onPurchaseSuccess(purchase, key)
                }
                // The per-key callback is removed after it fires, so it runs at most once, and
                // runCatching keeps its exceptions from escaping.
                runCatching {
                    store.purchaseCallbacks[key]?.onPurchaseSuccess(purchase, key)
                    store.purchaseCallbacks.remove(key)
                }
            }
        }
    }
}
