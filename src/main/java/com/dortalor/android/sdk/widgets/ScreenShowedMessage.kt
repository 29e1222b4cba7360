/*
 * Builds the log text reporting that the given screen's ad was shown.
 */
package com.dortalor.android.sdk.widgets

internal class ScreenShowedMessage(
    private val screen: String
) {
    operator fun invoke() = "screen = $screen, showed"
}
