package com.dortalor.android.datasourceadapter.listener

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/** Told how a purchase the app started ended. */
interface PurchaseCallback {
    fun onProductPurchased(productId: String)

    fun onPurchaseError(productId: String, error: IKBillingError)

    fun onPurchaseSuccess(productId: String)

    fun onPurchaseFail(productId: String, error: IKBillingError)

    fun onPurchaseRestored(productId: String)
}
