/*
 * Reports a show failure to the primary listener only, if one is present.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal fun IKWidgetAdViewCore.onAdShowFail(error: IKAdError) {
    primaryListener?.onAdShowFail(error)
}
