package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The ad settings of one screen, found by its [screenName]: whether its interstitial shows. */
@Keep
data class IKSdkProdInterDetailDto(
    var screenName: String? = null,
    var enable: Boolean? = null,
)
