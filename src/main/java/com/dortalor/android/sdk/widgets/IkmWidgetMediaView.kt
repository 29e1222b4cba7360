package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The area of a native ad layout where the ad's image or video goes. */
class IkmWidgetMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** Whether the media keeps its aspect by adjusting this view's bounds. */
    var mediaAdjustViewBounds = false
}
