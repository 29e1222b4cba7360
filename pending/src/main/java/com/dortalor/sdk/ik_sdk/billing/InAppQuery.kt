package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.callback.BillingCallback
import com.dortalor.android.datasourceadapter.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

internal class InAppQuery(
    private val productId: String,
    private val callback: BillingCallback
) {

    suspend fun query() {
        // With no billing manager the query returns at once and the callback is never invoked.
        val manager = BillingController.instance.billingManager ?: return
        // Suspends until the loader finishes on the IO dispatcher.
        withContext(CoroutineDispatchers.io) {
            ProductDetailsLoader2(
                "inapp",
                manager,
                InAppCallbackWrapper(callback),
                productId
            ).invoke()
        }
    }
}
