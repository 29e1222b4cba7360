/*
 * Forwards one purchase key, its purchase and the current restored flag to BillingSource for
 * recording.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlin.jvm.internal.Ref

internal class PurchaseRecordAction(
    private val service: BillingController,
    private val key: String,
    private val purchase: PurchaseInfo?,
    private val restored: Ref.BooleanRef
) {
    fun run() {
        // The flag is read only when run is called, so later changes to the shared reference
        // apply.
        BillingSource.recordPurchase(key, purchase, restored.element)
    }
}
