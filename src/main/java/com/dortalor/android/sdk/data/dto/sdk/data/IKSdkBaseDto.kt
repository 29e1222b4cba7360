package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** A format's stored ad config as the loaders read it: its label, load mode, queue size and networks. */
@Keep
open class IKSdkBaseDto(
    var loadMode: String? = null,
    var maxQueue: Int? = null,
    var label: String? = null,
    var adapters: ArrayList<IKAdapterDto>? = null,
)
