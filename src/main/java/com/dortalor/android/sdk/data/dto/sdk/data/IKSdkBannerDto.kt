package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** How the banner ad loads (mode, queue size) and the networks that serve it; one row of its table. */
@Keep
data class IKSdkBannerDto(
    var idAuto: Int = 0,
    override var loadMode: String? = null,
    override var maxQueue: Int? = null,
    override var label: String? = null,
    override var adapters: ArrayList<IKAdapterDto>? = null,
) : IKSdkBaseDto()
