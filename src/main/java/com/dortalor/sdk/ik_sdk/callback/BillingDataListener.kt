package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** Told of the SDK's billing events: set-up, purchases, history restores and saves. */
interface BillingDataListener {
    fun onBillingError(error: IKSdkBillingErrorCode, throwable: Throwable?)

    fun onProductPurchased(productId: String, purchaseInfo: PurchaseInfo?)

    fun onBillingDataSave(success: Boolean)

    fun onBillingInitialized()

    fun onPurchaseHistoryRestored()
}
