package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** Within [day] days of install, users in [country] whose ad revenue reaches [totalRev] send the Adjust event [tokenAdjust]. */
@Keep
data class IKSdkAdjustCountryRevenue(
    var country: String? = null,
    var day: Int? = null,
    var totalRev: Double? = null,
    var tokenAdjust: String? = null,
)
