/*
 * Signals billing failure to an optional callback; returns null when none is set.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.callback.BillingResultCallback as e

internal class BillingFailNotifier(
    private val listener: e?,
) {
    suspend operator fun invoke(): Unit? {
        return listener?.onBillingFail()
    }
}
