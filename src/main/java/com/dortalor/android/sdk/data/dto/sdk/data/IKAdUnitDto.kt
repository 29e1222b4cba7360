package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** One ad unit of a network: its id, load priority and how many loaded ads to keep. */
@Keep
data class IKAdUnitDto(
    var adUnitId: String? = null,
    var adPriority: Int? = null,
    var cacheSize: Int? = null,
    var label: String? = null,
)
