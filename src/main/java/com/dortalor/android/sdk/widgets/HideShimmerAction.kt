/*
 * Hides the loading placeholder by removing every child of the core's shimmer container, if
 * present.
 */
package com.dortalor.android.sdk.widgets

internal class HideShimmerAction(
    private val core: IKWidgetAdViewCore
) {
    operator fun invoke() {
        core.shimmerContainer?.removeAllViews()
    }
}
