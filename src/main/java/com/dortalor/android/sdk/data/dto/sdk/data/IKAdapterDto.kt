package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/**
 * The ad units one network serves for a format: [adData] lists them, [single] is the unit used on
 * its own. [label] names the screen (or "start") the adapter loads for; [customTag] the collapsible
 * part ("banner", "inline", "native") it serves; [disableLoadAndShow] keeps it out of a load-and-show.
 */
@Keep
data class IKAdapterDto(
    var adNetwork: String? = null,
    var enable: Boolean? = null,
    var showPriority: Int? = null,
    var single: IKAdUnitDto? = null,
    var adData: List<IKAdUnitDto>? = null,
    var label: String? = null,
    var customTag: String? = null,
    var disableLoadAndShow: Boolean? = null,
)
