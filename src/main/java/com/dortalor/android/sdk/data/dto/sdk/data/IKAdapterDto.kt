package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The ad units one network serves for a format: [adData] lists them, [single] is the unit used on its own. */
@Keep
data class IKAdapterDto(
    var adNetwork: String? = null,
    var enable: Boolean? = null,
    var showPriority: Int? = null,
    var single: IKAdUnitDto? = null,
    var adData: List<IKAdUnitDto>? = null,
)
