/*
 * Tells the core's current adListener that the ad showed, and does nothing when it is unset.
 */
package com.dortalor.android.sdk.widgets

internal class OnAdShownCallback(
    private val core: IKWidgetAdViewCore
) {
    suspend operator fun invoke() {
        core.adListener?.onAdShowed()
    }
}
