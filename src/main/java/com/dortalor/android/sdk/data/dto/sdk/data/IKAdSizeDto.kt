package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The size a banner widget asks for: its type ("normal", "adaptive", "normal_cl", ...) and, for a fixed size, its width and height in dp. */
@Keep
data class IKAdSizeDto(
    var adType: String? = null,
    var width: Int? = null,
    var height: Int? = null,
)
