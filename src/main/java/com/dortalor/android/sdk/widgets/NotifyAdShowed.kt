/*
 * Tells the core's full-screen listener, if any, that the ad was shown.
 */
package com.dortalor.android.sdk.widgets

private fun notifyAdShowed(widgetCore: IKWidgetAdViewCore) {
    widgetCore.fullScreenAdListener?.onAdShowed()
}
