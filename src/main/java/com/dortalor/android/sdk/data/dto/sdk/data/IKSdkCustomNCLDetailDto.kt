package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/**
 * The ad settings of one screen, found by its [screenName], and whether it is on; the custom
 * full-screen ads' close and load timeouts in milliseconds.
 */
@Keep
data class IKSdkCustomNCLDetailDto(
    var screenName: String? = null,
    var enable: Boolean? = null,
    var timeOutClose: Long? = null,
    var timeOutLoad: Long? = null,
)
