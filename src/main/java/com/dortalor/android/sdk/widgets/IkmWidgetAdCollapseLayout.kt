/*
 * An empty RelativeLayout subclass, left open for extension, whose constructors all chain to the
 * three-argument super constructor; its only addition is a log tag constant.
 */
package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class IkmWidgetAdCollapseLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        const val TAG_LOG = "IkmWidgetAdCollapseLayout"
    }


}
