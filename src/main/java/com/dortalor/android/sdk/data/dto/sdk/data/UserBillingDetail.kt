package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** One purchase the user holds, by order id, with the date it ends. */
@Keep
data class UserBillingDetail(
    var orderId: String = "",
    var endDate: String = "",
)
