package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** Told how one purchase flow ended. */
interface PurchaseCallback {
    fun onPurchaseSuccess(purchaseInfo: PurchaseInfo?, productId: String)

    fun onPurchaseFailed(productId: String, error: IKSdkBillingErrorCode)
}
