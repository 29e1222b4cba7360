package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** Told whether the store still holds a purchase. */
interface BillingErrorHandler {
    fun onPurchasesSuccess(purchaseInfo: PurchaseInfo?)

    fun onPurchasesError(error: IKSdkBillingErrorCode)
}
