package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/** Told the store's details of the products a query asked for, or why there are none. */
interface ProductDetailsListener {
    fun onSuccess(list: List<SdkProductDetails>)
    fun onError(error: IKBillingError)
}
