/*
 * Starts a restore by loading "inapp" product details for one product id through the handler's
 * billing manager. Results go to a RestoreListener built from the handler and callback.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logic restore: query product type "inapp" trên IO dispatcher khi đã có manager.
 */
internal class RestorePurchasesTask(
    private val handler: BillingSource,
    private val productId: String,
    private val callback: com.dortalor.android.datasourceadapter.nm.b?,
) {
    suspend fun restore(): Unit? = handler.run {
        // With no manager set, this returns null and loads nothing; otherwise it returns Unit.
        val billingManager = manager ?: return null
        val listener = RestoreListener(this, callback)
        withContext(Dispatchers.IO) {
            ProductDetailsLoader2(
                "inapp",
                billingManager,
                listener,
                productId
            ).load()
        }
        Unit
    }
}
