/*
 * Builds the debug text logged before a backup ad is dispatched. It gives the requested format,
 * the resolved screen and the config's adFormat string.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

internal class LoadAdCoreB1ShowMessage(
    private val format: IKAdFormat,
    private val screen: String,
    private val dto: IKSdkProdWidgetDetailDto
) {
    operator fun invoke() = "format: $format, screenNew: $screen start show adFormat: ${dto.adFormat}"
}
