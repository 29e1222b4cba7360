/*
 * Passes a show failure and its error to the core's full-screen listener, when one is set.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

private fun notifyAdShowFail(widgetCore: IKWidgetAdViewCore, error: IKAdError) {
    widgetCore.fullScreenAdListener?.onAdShowFail(error)
}
