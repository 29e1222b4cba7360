/*
 * Starts a one-time ("inapp") purchase by handing the controller's billing manager, the product id
 * and the wrapped callback to PurchaseFlowLauncher on the default dispatcher.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback as f
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InAppPurchaseFlow(
    private val activity: Activity,
    private val productId: String,
    private val callback: f?,
) {
    suspend operator fun invoke() {
        // Without a billing manager the purchase is skipped and the callback is never called.
        val manager = BillingController.instance.billingManager ?: return
        withContext(Dispatchers.Default) {
            PurchaseFlowLauncher(
                manager,
                productId,
                "inapp",
                PurchaseCallback(callback),
                activity
            ).start()
        }
    }
}
