/*
 * Reports a successful show to the primary listener only, if one is present.
 */
package com.dortalor.android.sdk.widgets

internal fun IKWidgetAdViewCore.onAdShowed() {
    primaryListener?.onAdShowed()
}
