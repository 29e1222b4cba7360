package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The app-open config kept on the device, with the date until which it is valid. */
@Keep
data class IKSdkDataOpLocalDto(
    var idAuto: Int = 0,
    var validDate: String = "",
    var loadMode: String? = null,
    var maxQueue: Int? = null,
    var label: String? = null,
    var adapters: ArrayList<IKAdapterDto>? = null,
)
