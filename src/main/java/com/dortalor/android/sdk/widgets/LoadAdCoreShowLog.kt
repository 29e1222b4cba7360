/*
 * Provides the debug line for the start of a show. It names the screen and the config's format
 * string as read at invoke time.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

internal class LoadAdCoreShowLog(
    private val screen: String,
    private val dto: IKSdkProdWidgetDetailDto
) : () -> String {
    override fun invoke(): String = "screen = $screen, start show adFormat: ${dto.adFormat}"
}
