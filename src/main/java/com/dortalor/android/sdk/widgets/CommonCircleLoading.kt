/*
 * Draws a spinner of eight short rounded strokes around a circle, shading each stroke's opacity by
 * its position so the ring reads as a rotating gradient. onMeasure fixes the geometry, the tick
 * directions are precomputed as (sin, cos) pairs, and onDraw combines both with the alpha field.
 * An endlessly repeating 0-to-255 animator starts at construction; on detach it is cancelled and
 * the ticks are cleared, and on attach both are restored.
 */
package com.dortalor.android.sdk.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.dortalor.android.datasourceadapter.animation.AnimatorUpdateHandler
import androidx.core.content.ContextCompat
import com.translater.language.translator.voice.photo.R
import kotlin.math.cos
import kotlin.math.sin

class CommonCircleLoading : View {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var radius = 0f
    @JvmField
    var centerX = 0f
    @JvmField
    var centerY = 0f
    /**
     * Negative means unset, so onMeasure derives it as one eighth of the side, e.g. 80 px gives
     * 10.
     */
    @JvmField
    var strokeWidth = -1f
    /**
     * Rotation phase for the shading: onDraw adds 255 minus this value to every tick's alpha.
     */
    @JvmField
    var alpha = 255f
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField
    val ticks = ArrayList<Pair<Double, Double>>()
    @JvmField
    val animator = ValueAnimator.ofFloat(0f, 255f)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context) {
        paint.apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_ads)
        }

        // (sin, cos) of each of the eight tick angles, 45 degrees apart
        ticks.clear()
        // Angles run clockwise from twelve o'clock, since onDraw uses sin for x and subtracts cos
        // from y.
        val range = 0 until 360 step 45
        for (i in range) {
            val radians = Math.toRadians(i.toDouble()).toFloat().toDouble()
            ticks.add(sin(radians) to cos(radians))
        }

        animator.duration = 500L
        animator.addUpdateListener(
            AnimatorUpdateHandler(this, 5)
        )
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Restores the ticks that onDetachedFromWindow removed when the view is attached again.
        if (ticks.isEmpty()) {
            for (i in 0 until 360 step 45) {
                val radians = Math.toRadians(i.toDouble()).toFloat().toDouble()
                ticks.add(sin(radians) to cos(radians))
            }
        }
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        try {
            animator.cancel()
        } catch (ignore: Exception) {
        }
        // Cleared here and rebuilt in onAttachedToWindow, so onDraw draws nothing while detached.
        ticks.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val targetAlpha = 255 - alpha
        var step = 8

        for (tick in ticks) {

            val startX =
                centerX + radius * (tick.first)
            val startY =
                centerY - (radius) * (tick.second)
            val endX =
                centerX + (radius - strokeWidth) * (tick.first)
            val endY =
                centerY - (radius - strokeWidth) * (tick.second)

            // At full alpha the ticks fade in from 0 to about 223 in steps of 31.875. With alpha
            // 128 the offset is 127, so step 3 gives 286.375, which wraps to 31.375 below and
            // moves the brightest tick.
            var colorAlpha = 255.0 - step * 255 * 0.125 + targetAlpha

            if (colorAlpha > 255.0) {
                colorAlpha -= 255.0
            }

            paint.alpha = colorAlpha.toInt()

            canvas.drawLine(
                startX.toFloat(),
                startY.toFloat(),
                endX.toFloat(),
                endY.toFloat(),
                paint
            )
            step--
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = Math.min(
            measuredWidth,
            measuredHeight
        )
        setMeasuredDimension(size, size)

        if (strokeWidth < 0) {
            strokeWidth = (size / 8).toFloat()
        }

        // Size 80 with stroke 10 gives radius 35 and ticks from 35 to 25 from the centre; the
        // round cap's half-width of 5 then just reaches the edge.
        radius = (size / 2).toFloat() - strokeWidth / 2
        paint.strokeWidth = strokeWidth
        centerX = size / 2f
        centerY = centerX
    }
}
