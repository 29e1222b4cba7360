package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The per-screen ad settings of one kind ([IKSdkProdOpenDetailDto] a screen); one row of its table. */
@Keep
data class IKSdkProdOpenDto(
    var idAuto: Int = 0,
    var label: String? = null,
    var data: MutableList<IKSdkProdOpenDetailDto>? = null,
)
