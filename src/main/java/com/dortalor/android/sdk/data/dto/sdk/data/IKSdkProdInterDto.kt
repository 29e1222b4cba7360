package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The per-screen ad settings of one kind ([IKSdkProdInterDetailDto] a screen); one row of its table. */
@Keep
data class IKSdkProdInterDto(
    var idAuto: Int = 0,
    var label: String? = null,
    var data: MutableList<IKSdkProdInterDetailDto>? = null,
)
