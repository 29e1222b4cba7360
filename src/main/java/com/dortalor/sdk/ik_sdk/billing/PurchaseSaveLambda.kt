package com.dortalor.sdk.ik_sdk.billing

internal suspend fun purchaseSave(controller: BillingController) {
    // Errors from tracking or the data listener are swallowed here.
    runCatching {
        controller.track("whenProductPurchased") { "onBillingFail send" }
        controller.dataListener?.onBillingDataSave(false)
    }
}

/** The success side of [purchaseSave]: the data listener hears that the billing data was saved. */
internal suspend fun purchaseSuccess(controller: BillingController) {
    runCatching {
        controller.track("whenProductPurchased") { "onBillingSuccess send" }
        controller.dataListener?.onBillingDataSave(true)
    }
}
