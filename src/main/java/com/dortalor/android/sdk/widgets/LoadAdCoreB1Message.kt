/*
 * Builds the debug text for a backup load start, naming the requested format and screen.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat

internal class LoadAdCoreB1Message(
    private val format: IKAdFormat,
    private val screen: String
) {
    operator fun invoke() = "format: $format, screen: $screen startLoad"
}
