/*
 * Starts a purchase for one product unless the store already records it as bought, which is
 * reported to the listener as a restore. The purchase runs as a coroutine in the controller's
 * scope, so start returns before it ends.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.PurchaseCallback
import com.dortalor.android.datasourceadapter.coroutines.CoroutineScopes
import com.dortalor.sdk.ik_sdk.coroutine.LaunchBlock
import kotlinx.coroutines.launch

internal class PurchaseFlow(
    private val productId: String,
    private val listener: PurchaseCallback?,
    private val activity: Activity,
    private val source: String
) {
    suspend fun start() {
        // Check if already purchased
        val manager = BillingController.instance.billingManager
        // A null manager or store reads as not purchased.
        val ckPur = manager?.purchaseStore?.isPurchased(productId) == true
        if (ckPur) {
            listener?.onPurchaseRestored(productId)
            return
        }

        // Otherwise start the purchase flow in the controller's scope
        BillingController.instance.scope.launch(CoroutineScopes.launchContext()) {
            LaunchBlock(PurchaseLauncher(activity, source, productId, listener)).invoke()
        }
    }
}
