/*
 * Vertical LinearLayout variant that logs its old and new size on each size change, but only after
 * a size-change listener has been set. The log uses the tag set just before it.
 */
package com.dortalor.app.translate_3.floating.ui.result

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dortalor.android.datasourceadapter.result.OnSizeChangedListener
import timber.log.Timber

class ObservableLinearLayout : LinearLayout {
    private var sizeChangedListener: OnSizeChangedListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangedListener?.run {
            Timber.tag("ResultCropPartial")
            Timber.d("onSizeChanged: $w $h $oldw $oldh")
        }
    }

    fun setOnSizeChangedListener(listener: OnSizeChangedListener) {
        this.sizeChangedListener = listener
    }
}
