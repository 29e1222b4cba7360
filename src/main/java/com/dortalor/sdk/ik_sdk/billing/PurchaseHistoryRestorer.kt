package com.dortalor.sdk.ik_sdk.billing

/**
 * Phát sự kiện
 * `onPurchaseHistoryRestored` ra `dataListener`.
 */
internal class PurchaseHistoryRestorer {
    fun restore() {
        // This does nothing without a listener, and listener exceptions are swallowed.
        runCatching { BillingController.source.dataListener?.onPurchaseHistoryRestored() }
    }
}
