/*
 * Passes a billing error code and its optional cause to the controller's data listener, ignoring
 * anything the listener throws.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class BillingErrorReporter(
    private val errorCode: IKSdkBillingErrorCode,
    private val error: Throwable?,
) {
    suspend operator fun invoke() {
        runCatching {
            BillingController.instance.dataListener?.onBillingError(errorCode, error)
        }
    }
}
