package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dortalor.android.datasourceadapter.callback.AdShowCallback

/**
 * The widget ad view's core: where the ad and its loading shimmer go, and the listeners of the
 * ad's show events (the screen's own, the full-screen one, the reload one, and a collapsible ad's
 * first and second parts).
 */
abstract class IKWidgetAdViewCore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var adListener: AdShowCallback? = null
    var fullScreenAdListener: AdShowCallback? = null
    var reCallAdListener: AdShowCallback? = null
    var primaryListener: AdShowCallback? = null
    var secondaryListener: AdShowCallback? = null

    /** The layout the ad is shown in, and the one its loading shimmer is shown in. */
    var adViewLayout: ViewGroup? = null
    var shimmerContainer: ViewGroup? = null
}
