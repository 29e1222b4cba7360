/*
 * Reports one purchase to the billing error handler as a success.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo

internal class RemoveNotifyAction(
    private val handler: BillingErrorHandler,
    private val purchase: PurchaseInfo
) {
    fun run() {
        handler.onPurchasesSuccess(purchase)
    }
}
