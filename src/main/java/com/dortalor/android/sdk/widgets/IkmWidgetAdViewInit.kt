package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * Applies the widget's XML attributes; a view built in code passes null, and the constructor has
 * already set up everything else.
 */
fun IkmWidgetAdView.initAdView(context: Context, attrs: AttributeSet?) {
    if (attrs == null) return
    enableShimmer = attrs.getAttributeBooleanValue(null, "enableShimmer", enableShimmer)
}
