package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The per-screen ad settings of one kind ([IKSdkProdHp5Dto] a screen); one row of its table. */
@Keep
data class IKSdkHp5Dto(
    var idAuto: Int = 0,
    var label: String? = null,
    var data: List<IKSdkProdHp5Dto>? = null,
)
