package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/**
 * The ad settings of one screen, found by its [screenName]: whether its rewarded ad shows, and
 * which format ("reward" or "reward_inter") serves it.
 */
@Keep
data class IKSdkProdRewardDetailDto(
    var screenName: String? = null,
    var enable: Boolean? = null,
    var adFormat: String? = null,
)
