/*
 * Clears every child view from the widget's ad container, if it is present.
 */
package com.dortalor.android.sdk.widgets

internal fun IKWidgetAdViewCore.removeAdLayout() {
    adViewLayout?.removeAllViews()
}
