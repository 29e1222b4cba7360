package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.callback.b
import com.dortalor.android.datasourceadapter.o00.h0
import kotlinx.coroutines.withContext

/**
 * Does nothing when the billing manager is null, so the listener is then never handed on.
 */
private suspend fun ListerThread(label: String, listener: b) {
    BillingController.instance.billingManager?.let {
        val collector = SubscriptionCollector(listener)
        withContext(h0.b) {
            ProductDetailsLoader2("subs", it, collector, label)
        }
    }
}
