/*
 * Forwards an ad click to both the primary and secondary listeners, when they are set.
 */
package com.dortalor.android.sdk.widgets

internal fun IKWidgetAdViewCore.onAdClick() {
    primaryListener?.onAdClick()
    secondaryListener?.onAdClick()
}
