package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.f
import com.dortalor.android.datasourceadapter.o00.h0
import kotlinx.coroutines.withContext

internal class InAppPurchaseFlow(
    private val activity: Activity,
    private val productId: String,
    private val callback: f,
) {
    suspend operator fun invoke() {
        val manager = BillingController.instance.billingManager ?: return
        withContext(h0.a) {
            PurchaseFlowLauncher(
                manager,
                productId,
                "inapp",
                PurchaseListenerAdapter(callback),
                activity
            )()
        }
    }
}
