package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** A billing failure: the code and message of the SDK or Play Billing error behind it. */
class IKBillingError(code: Int, message: String?) : IKError(code, message) {
    constructor(error: IKSdkBillingErrorCode) : this(error.code, error.message)
}
