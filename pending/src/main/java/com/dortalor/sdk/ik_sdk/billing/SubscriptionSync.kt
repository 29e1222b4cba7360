/*
 * Passes the "subs" type, the billing manager, a SubscriptionCollector wrapping the listener and
 * the label to ProductDetailsLoader2 on the IO dispatcher; does nothing when the billing manager
 * is null.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.callback.b
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ListerThread(label: String, listener: b) {
    BillingController.instance.billingManager?.let {
        val collector = SubscriptionCollector(listener)
        withContext(Dispatchers.IO) {
            ProductDetailsLoader2("subs", it, collector, label)
        }
    }
}
