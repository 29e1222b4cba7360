/*
 * Forwards an ad click to the core's current listener, and does nothing when none is set.
 */
package com.dortalor.android.sdk.widgets

internal class AdClickAction(
    private val core: IKWidgetAdViewCore
) {
    operator fun invoke() {
        core.adListener?.onAdClick()
    }
}
