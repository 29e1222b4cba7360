/*
 * Reports a user-premium show failure to the core's re-call listener rather than the full-screen
 * one; nothing happens when that listener is null.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

private fun notifyPremiumLoadFail(widgetCore: IKWidgetAdViewCore) {
    widgetCore.reCallAdListener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
}
