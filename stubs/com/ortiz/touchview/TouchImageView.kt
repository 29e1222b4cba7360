// Stand-in for TouchImageView (com.ortiz.touchview, served only from JitPack): an image view with a zoom level that can be bounded and reset; no pinch gestures.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    var minZoom = 1f
        private set
    var currentZoom = 1f
        private set

    fun setMinZoom(min: Float) {
        minZoom = min
        if (currentZoom < min) currentZoom = min
    }

    /** Back to the whole picture, unzoomed. */
    fun resetZoom() {
        currentZoom = 1f
        requestLayout()
    }
}
