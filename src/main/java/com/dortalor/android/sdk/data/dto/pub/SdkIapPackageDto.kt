package com.dortalor.android.sdk.data.dto.pub

import androidx.annotation.Keep

/** A product the user owns: its id and its type ("inapp" or "subscription"). */
@Keep
data class SdkIapPackageDto(
    val productId: String,
    val productType: String,
)
