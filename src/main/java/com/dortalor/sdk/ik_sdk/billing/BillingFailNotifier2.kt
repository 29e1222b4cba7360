/*
 * Wraps an optional billing-result listener so a failure can be reported without a null check.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.callback.BillingResultCallback

internal class BillingFailNotifier2(private val listener: BillingResultCallback?) {
    // Call onBillingFail on the listener
    fun notifyFail() {
        listener?.onBillingFail()
    }
}
