package com.dortalor.android.sdk.data.dto.pub

import androidx.annotation.Keep

/** A purchase cached just after it was made, before the store confirms it; [time] is when. */
@Keep
data class SdkTempIapPackageDto(
    val productId: String,
    val productType: String,
    val time: Long,
)
