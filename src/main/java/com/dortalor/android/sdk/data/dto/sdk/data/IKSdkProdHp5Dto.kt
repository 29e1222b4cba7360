package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The ad settings of one screen, found by its [screenName]: whether it is on, and the user condition it needs. */
@Keep
data class IKSdkProdHp5Dto(
    var screenName: String? = null,
    var enable: Boolean? = null,
    var condition: IKSdkConditionDto? = null,
)
