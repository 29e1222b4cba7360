/*
 * Passes one billing error code to the handler's error callback, with no other processing.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class ReportBillingErrorAction(
    private val handler: BillingErrorHandler,
    private val code: IKSdkBillingErrorCode
) {
    fun run() {
        handler.onPurchasesError(code)
    }
}
