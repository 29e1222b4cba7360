package com.dortalor.android.sdk.data.dto.sdk

/** Why a billing step of the SDK failed. */
enum class IKSdkBillingErrorCode(val code: Int, val message: String) {
    BILLING_ERROR_INITIALIZE_PURCHASE(2001, "billing is not initialized"),
    BILLING_ERROR_INVALID_SIGNATURE(2002, "purchase signature is not valid"),
    BILLING_PRODUCT_NOT_FOUND(2003, "product not found"),
    BILLING_UPGRADE_NOT_VALID(2004, "subscription upgrade is not valid"),
    BILLING_ERROR_OTHER_ERROR(2005, "billing error"),
}
