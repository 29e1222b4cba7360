package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.datasourceadapter.callback.BillingResultCallback as e

internal class BillingSuccessNotifier(
    private val listener: e?,
) {
    suspend operator fun invoke(): Unit? {
        return listener?.onBillingSuccess()
    }
}

/** Logs the billing success and tells the data listener; failures are ignored. */
internal suspend fun BillingController.notifyBillingSuccess() {
    // Logging or listener errors are caught here, so a billing success never throws to the caller.
    runCatching {
        track("whenProductPurchased") { "onBillingSuccess send" }
        dataListener?.onBillingDataSave(true)
    }
}
