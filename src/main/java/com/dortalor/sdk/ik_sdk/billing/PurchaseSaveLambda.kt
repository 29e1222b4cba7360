package com.dortalor.sdk.ik_sdk.billing

private suspend fun purchaseSave(controller: BillingController) {
    // Errors from tracking or the data listener are swallowed here.
    runCatching {
        controller.track("whenProductPurchased") { "onBillingFail send" }
        controller.dataListener?.onBillingDataSave(false)
    }
}
