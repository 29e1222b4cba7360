package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The per-screen ad settings of one kind ([IKSdkProdRewardDetailDto] a screen); one row of its table. */
@Keep
data class IKSdkProdRewardDto(
    var idAuto: Int = 0,
    var label: String? = null,
    var data: MutableList<IKSdkProdRewardDetailDto>? = null,
)
