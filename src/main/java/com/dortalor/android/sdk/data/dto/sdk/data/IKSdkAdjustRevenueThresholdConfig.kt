package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** When accumulated ad revenue is reported to Adjust: one threshold per country and install day. */
@Keep
data class IKSdkAdjustRevenueThresholdConfig(
    var thresholds: List<IKSdkAdjustCountryRevenue>? = null,
)
