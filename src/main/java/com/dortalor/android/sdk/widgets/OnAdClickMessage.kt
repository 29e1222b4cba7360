/*
 * Builds the debug text for an ad click, giving the format and the resolved screen name.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat

internal class OnAdClickMessage(
    private val format: IKAdFormat,
    private val screen: String
) {
    operator fun invoke() = "format: $format, screenNew: $screen onAdClick"
}
