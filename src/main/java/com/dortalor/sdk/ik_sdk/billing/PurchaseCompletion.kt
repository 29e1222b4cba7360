package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.android.datasourceadapter.billing.BillingConnector
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Buys [productId] again through the store's purchase flow and tells [callback] how it ended: a
 * verified purchase succeeds, anything else (no store, cancelled) fails unpaid.
 */
fun BillingController.completePurchase(activity: Activity, productId: String, callback: PurchaseCallback) {
    BillingConnector().purchase(activity, productId) { purchased ->
        if (purchased) {
            callback.onPurchaseSuccess(productId)
        } else {
            callback.onPurchaseFail(productId, IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR))
        }
    }
}
