package com.dortalor.android.sdk.data.dto.sdk

import androidx.annotation.Keep
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/** One ad network unit for each format. */
@Keep
data class IKGkAdDto(
    var idAuto: Int? = null,
    var inter: IKAdapterDto? = null,
    var banner: IKAdapterDto? = null,
    var nativeAd: IKAdapterDto? = null,
    var open: IKAdapterDto? = null,
    var reward: IKAdapterDto? = null,
)
