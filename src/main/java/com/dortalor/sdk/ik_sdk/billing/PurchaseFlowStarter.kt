/*
 * Starts a subscription purchase for one product unless the subscription cache already holds it. A
 * cached product is tracked under the subscribe event and reported to the callback as restored,
 * and no purchase flow is launched. Otherwise the start is tracked, and if a billing manager
 * exists, a flow of type subs is launched on the main dispatcher with a SubscribeListener wrapping
 * the callback.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.datasourceadapter.listener.PurchaseCallback
import kotlinx.coroutines.withContext

internal class PurchaseFlowStarter(
    private val productId: String,
    private val callback: PurchaseCallback?,
    private val activity: Activity
) {
    suspend fun start() {
        if (BillingController.billingManager?.subsCache?.containsPurchase(productId) == true) {
            BillingController.track("subscribe") { alreadyPurchasedMessage() }
            callback?.onPurchaseRestored(productId)
        } else {
            BillingController.track("subscribe") { startProcessMessage() }
            // With no billing manager, only the start message is tracked and the callback receives
            // no result.
            BillingController.billingManager?.let { manager ->
                val listener = SubscribeListener(callback)
                withContext(Dispatchers.Main) {
                    PurchaseFlowLauncher(
                        manager,
                        productId,
                        "subs",
                        listener,
                        activity
                    ).start()
                }
            }
        }
    }

    companion object {
        fun alreadyPurchasedMessage(): String = " onProductAlreadyPurchased"

        fun startProcessMessage(): String = "start process"
    }
}
