package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.translater.language.translator.voice.photo.R

/**
 * Home's first-run hint: dims the screen, leaves the highlighted view clear and shows a "Next"
 * button just below it.
 */
class TutorialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val dimPaint = Paint().apply { color = Color.argb(170, 0, 0, 0) }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val highlight = RectF()
    private val btnNext = AppCompatTextView(context).apply {
        setText(R.string.next)
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.bg_blue_24)
    }

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        addView(btnNext, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Clears [bounds] (in this view's coordinates) and puts the button under it at [left]. */
    fun setHighlight(bounds: RectF, left: Float, top: Float) {
        highlight.set(bounds)
        btnNext.translationX = left
        btnNext.translationY = top + bounds.height()
        invalidate()
    }

    fun showHighlight(bounds: RectF, left: Float, top: Float) = setHighlight(bounds, left, top)

    fun setNextClick(action: () -> Unit) {
        btnNext.setOnClickListener { action() }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        canvas.drawRoundRect(highlight, 24f, 24f, clearPaint)
        super.dispatchDraw(canvas)
    }
}
