package com.dortalor.android.sdk.data.dto.sdk

/** Which network holds a loaded ad, with the ad's load and show priorities. */
data class SDKAdPriorityDto(
    val adNetwork: String,
    val adPriority: Int,
    val showPriority: Int,
)
