package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The ad settings of one screen's ad widget, found by its [screenName] and [adFormat]. */
@Keep
data class IKSdkProdWidgetDetailDto(
    var screenName: String? = null,
    var adFormat: String? = null,
    var adSize: IKAdSizeDto? = null,
    var collapseCount: Int? = null,
)
