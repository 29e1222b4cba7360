/*
 * Loads in-app product details for one product id on the IO dispatcher, handing results to the
 * callback through the loader chain.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.callback.BillingCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InAppQuery(
    private val productId: String,
    private val callback: BillingCallback
) {

    suspend fun query() {
        // Returns at once, without calling the callback, when no billing manager exists.
        val manager = BillingController.instance.billingManager ?: return
        withContext(Dispatchers.IO) {
            ProductDetailsLoader2(
                "inapp",
                manager,
                ProductDetailsLoader(BillingController.source, callback),
                productId
            ).run()
        }
    }
}
