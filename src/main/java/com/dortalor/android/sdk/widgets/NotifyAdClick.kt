/*
 * Forwards an ad click to the core's full-screen listener, if one is set.
 */
package com.dortalor.android.sdk.widgets

private fun notifyAdClick(widgetCore: IKWidgetAdViewCore) {
    widgetCore.fullScreenAdListener?.onAdClick()
}
