package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container the SDK shows a banner or native ad in; screens add it to their layouts.
 */
open class IkmWidgetAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
