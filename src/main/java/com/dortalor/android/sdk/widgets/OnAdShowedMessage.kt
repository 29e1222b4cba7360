/*
 * Builds the debug text reporting that an ad showed, with its format and resolved screen.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat

internal class OnAdShowedMessage(
    private val format: IKAdFormat,
    private val screen: String
) {
    operator fun invoke() = "format: $format, screenNew: $screen onAdShowed"
}
