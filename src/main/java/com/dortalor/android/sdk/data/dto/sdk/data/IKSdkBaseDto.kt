package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/**
 * A format's stored ad config as the loaders read it: its label, load mode, queue size and networks.
 * Each format's own config (IKSdkInterDto, ...) is one; their JSON fields are their own, so the
 * ones here are left out of JSON.
 */
@Keep
open class IKSdkBaseDto(
    @Transient open var loadMode: String? = null,
    @Transient open var maxQueue: Int? = null,
    @Transient open var label: String? = null,
    @Transient open var adapters: ArrayList<IKAdapterDto>? = null,
)
