/*
 * Registers a price listener for one product on the billing controller, wrapping the caller's
 * listener together with a result code.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase

internal class BillingValueNotifier(
    private val productId: String,
    private val listener: IKBillingValueListenerBase,
    private val resultCode: Int
) {
    fun publish() {
        BillingController.addPriceListener(productId, ProductPriceListener(listener, resultCode))
    }
}
