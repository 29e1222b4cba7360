// Stand-in for the dots page indicator of com.tbuonomo:dotsindicator, whose AAR the registry does not serve.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** A row of dots, one a page; the current page's dot is filled blue, the others grey. */
class DotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotSize = 8f * resources.displayMetrics.density

    var count: Int = 0
        set(value) { field = value; requestLayout(); invalidate() }

    var selection: Int = 0
        set(value) { field = value; invalidate() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension((dotSize * 2 * count.coerceAtLeast(1)).toInt(), dotSize.toInt() * 2)
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = if (i == selection) Color.rgb(30, 111, 232) else Color.LTGRAY
            canvas.drawCircle(dotSize * (2 * i + 1), dotSize, dotSize / 2, paint)
        }
    }

    /** Follows [viewPager2]: one dot a page of its adapter, the current page's dot filled. */
    fun attachTo(viewPager2: ViewPager2) {
        count = viewPager2.adapter?.itemCount ?: 0
        selection = viewPager2.currentItem
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                count = viewPager2.adapter?.itemCount ?: 0
                selection = position
            }
        })
    }
}
