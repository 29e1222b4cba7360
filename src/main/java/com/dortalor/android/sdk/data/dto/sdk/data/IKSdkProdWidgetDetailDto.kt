package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/**
 * The ad settings of one screen's ad widget, found by its [screenName] and [adFormat]: whether it
 * shows ([enable]), whether a backup ad may stand in ([enableBackup]), and where a collapsible
 * banner opens ([collapsePosition], "top" or "bottom").
 */
@Keep
data class IKSdkProdWidgetDetailDto(
    var screenName: String? = null,
    var adFormat: String? = null,
    var adSize: IKAdSizeDto? = null,
    var collapseCount: Int? = null,
    var enable: Boolean? = null,
    var enableBackup: Boolean? = null,
    var collapsePosition: String? = null,
)
