package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The ad settings of one screen, found by its [screenName]. */
@Keep
data class IKSdkProdOpenDetailDto(
    var screenName: String? = null,
    var enable: Boolean? = null,
)
