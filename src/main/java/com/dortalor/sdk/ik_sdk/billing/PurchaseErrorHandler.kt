package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Notify lỗi purchase về callback và dọn dẹp `purchaseCallbacks` cho productId.
 */
internal class PurchaseErrorHandler(
    private val store: BillingManager,
    private val productId: String
) {
    fun handle() {
        runCatching {
            val callback = store.purchaseCallbacks[productId]
            callback?.onPurchaseFailed(productId, IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE)
            // The entry is removed after notifying, so the callback fires once per failed
            // purchase.
            store.purchaseCallbacks.remove(productId)
        }
    }
}
