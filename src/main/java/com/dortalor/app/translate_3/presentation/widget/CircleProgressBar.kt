/*
 * Draws a circular progress ring: a full background circle plus an arc whose length follows
 * progress. Both are stroked with paints built once in the constructor. Default colors come from
 * app resources, and ProgressCircle attributes in XML can override them. onSizeChanged must run
 * before drawing, because it fills in the center, radius and arc bounds that onDraw reads.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.translater.language.translator.voice.photo.R

class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private lateinit var backgroundPaint: Paint
    private lateinit var progressPaint: Paint
    /**
     * Fraction of a full turn; every assignment triggers a redraw, and 0.25 draws a quarter ring.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val strokeWidth = 8f
    private val arcBounds = RectF()
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    init {
        // Paint cho nền
        backgroundPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.process_background)
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBar.strokeWidth
            isAntiAlias = true
        }

        // Paint cho progress
        progressPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.primary)
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgressBar.strokeWidth
            isAntiAlias = true
        }

        // Lấy màu từ XML attrs
        context.obtainStyledAttributes(attrs, R.styleable.ProgressCircle).apply {
            progressPaint.color = getColor(R.styleable.ProgressCircle_progressColor, progressPaint.color)
            backgroundPaint.color = getColor(R.styleable.ProgressCircle_backgroundColor, backgroundPaint.color)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 1. Vẽ đường tròn nền
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        // 2. Tính góc bắt đầu đúng 270°
        val startAngle = 270f

        // 3. Sweep theo progress (0..360)
        val sweepAngle = progress * 360f

        // 4. Vẽ arc
        canvas.drawArc(
            arcBounds,
            startAngle,
            sweepAngle,
            false,
            progressPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        centerX = w / 2f
        centerY = h / 2f
        // Insetting by the stroke width keeps the stroke, which straddles the path, inside the
        // view: for a 100 by 100 view the radius is 42 and the arc bounds span 8 to 92.
        radius = centerX - strokeWidth

        // Khởi tạo arcBounds để vẽ arc
        arcBounds.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )

        super.onSizeChanged(w, h, oldW, oldH)
    }
}
