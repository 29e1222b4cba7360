/*
 * Draws a dimmed overlay across the whole screen with a clear, rounded crop rectangle framed by
 * corner brackets and mid-edge handles, and lets the user resize or move that rectangle by touch.
 * On ACTION_DOWN the touch point is sorted into a corner, edge, center or outside zone and kept in
 * touchSide. Each ACTION_MOVE then adds the finger's movement since the previous event to the
 * matching sides of cropRect, clamps them to the screen and to minCropSize, and redraws. ACTION_UP
 * hands the final rectangle to the listener, which must be a ResultCropPartial. The fields
 * dragCount and firstTouch, together with visibility changes, decide which crop-click analytics
 * value gets logged.
 */
package com.dortalor.app.translate_3.floating.ui.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.display.dpToPx
import com.dortalor.android.datasourceadapter.display.screenSize
import com.dortalor.android.datasourceadapter.feature.FeatureMarker
import com.dortalor.app.translate_3.floating.ui.result.ResultCropPartial
import timber.log.Timber

class CropViewOverlay : View {
    /**
     * Stroke paint for the corner brackets and the handles: 4dp wide, with joins rounded by 1dp.
     */
    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = 0xFF4E8FFF.toInt()
        pathEffect = CornerPathEffect(1f.dpToPx.toFloat())
        strokeWidth = 4f.dpToPx.toFloat()
    }

    /**
     * Translucent black that dims everything outside the crop hole.
     */
    private val overlayPaint = Paint().apply {
        style = Paint.Style.FILL
        color = 0x66000000
    }

    /**
     * With SRC_IN and alpha 0, every pixel this paint covers ends up fully transparent, which cuts
     * the crop hole out of the dim layer drawn before it.
     */
    private val clearPaint = Paint().apply {
        this.color = Color.BLACK
        this.alpha = 0
        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /**
     * This is a raw pixel count, not converted from dp.
     */
    private val edgeInset = 2 // minimum distance between the crop rect and the screen edges
    /**
     * Screen coordinates in pixels. The field is public and set from outside; while it is empty,
     * no hole and no brackets are drawn.
     */
    val cropRect = RectF()
    /**
     * Length of each bracket arm; it is also the base size of the corner touch zones.
     */
    private val cornerLength = 12f.dpToPx
    private val handleLength = 30f.dpToPx
    /**
     * Handles are drawn only on sides longer than this, so small rectangles show only the
     * brackets.
     */
    private val handleThreshold = 100f.dpToPx
    private val bottomLeftPath = Path()
    private val topLeftPath = Path()
    private val bottomRightPath = Path()
    private val topRightPath = Path()
    /**
     * Read once when the view is created; index 0 is used as the width limit and index 1 as the
     * height limit for every clamp.
     */
    private val screenSize = screenSize()
    /**
     * This is the last processed touch point, updated on every DOWN and MOVE, so each move applies
     * only the step since the previous event.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * With the default of 0, opposite sides may be dragged onto each other.
     */
    var minCropSize = 0
    var padding = 0
    private val touchTolerance = 50f.dpToPx

    /**
     * Set on ACTION_DOWN and read by every MOVE and UP of the same gesture.
     */
    private var touchSide = TouchSide.LEFT_TOP
    private var listener: FeatureMarker? = null
    /**
     * firstTouch is never set back to true in this class, so dragCount gets its DOWN increment
     * only on the first inside press after construction.
     */
    private var firstTouch = true
    private var dragCount = 0

    fun setListener(cropListener: FeatureMarker) {
        this.listener = cropListener
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Timber.tag("CropViewOverlay")
        Timber.d("onDraw")
        // Dims the full screen size rather than the view's own bounds, so the view is expected to
        // cover the screen.
        canvas.drawRect(0f, 0f, screenSize[0].toFloat(), screenSize[1].toFloat(), overlayPaint)
        // Draw crop rect
        if (!cropRect.isEmpty) {
            // The hole must be cleared after the dim fill, because SRC_IN only erases what is
            // already drawn.
            canvas.drawRoundRect(cropRect, 6f.dpToPx.toFloat(), 6f.dpToPx.toFloat(), clearPaint)
            // Each corner path is an L shape: it starts cornerLength along one edge, runs to the
            // corner, then goes cornerLength along the other edge.
            topLeftPath.apply {
                reset()
                moveTo(cropRect.left, cropRect.top + cornerLength)
                lineTo(cropRect.left, cropRect.top)
                lineTo(cropRect.left + cornerLength, cropRect.top)
            }
            canvas.drawPath(topLeftPath, borderPaint)

            topRightPath.apply {
                reset()
                moveTo(cropRect.right - cornerLength, cropRect.top)
                lineTo(cropRect.right, cropRect.top)
                lineTo(cropRect.right, cropRect.top + cornerLength)
            }
            canvas.drawPath(topRightPath, borderPaint)

            bottomLeftPath.apply {
                reset()
                moveTo(cropRect.left, cropRect.bottom - cornerLength)
                lineTo(cropRect.left, cropRect.bottom)
                lineTo(cropRect.left + cornerLength, cropRect.bottom)
            }
            canvas.drawPath(bottomLeftPath, borderPaint)

            bottomRightPath.apply {
                reset()
                moveTo(cropRect.right - cornerLength, cropRect.bottom)
                lineTo(cropRect.right, cropRect.bottom)
                lineTo(cropRect.right, cropRect.bottom - cornerLength)
            }
            canvas.drawPath(bottomRightPath, borderPaint)
        }
        // Draw handle horizontal
        if (cropRect.width() > handleThreshold) {
            // The handle is centred on the edge, running from centreX minus handleLength/2 for
            // handleLength pixels; with left 100, width 400 and handleLength 90, it spans x from
            // 255 to 345 on both the top and bottom edges.
            canvas.drawLine(
                (cropRect.left + cropRect.width() / 2) - handleLength / 2,
                cropRect.top,
                (cropRect.left + cropRect.width() / 2) - handleLength / 2 + handleLength,
                cropRect.top,
                borderPaint
            )
            canvas.drawLine(
                (cropRect.left + cropRect.width() / 2) - handleLength / 2,
                cropRect.bottom,
                (cropRect.left + cropRect.width() / 2) - handleLength / 2 + handleLength,
                cropRect.bottom,
                borderPaint
            )
        }

        // Draw handle vertical
        if (cropRect.height() > handleThreshold) {
            // These are the same centred segments, placed on the left and right edges around the
            // vertical midpoint.
            canvas.drawLine(
                cropRect.left,
                (cropRect.top + cropRect.height() / 2) - handleLength / 2,
                cropRect.left,
                (cropRect.top + cropRect.height() / 2) - handleLength / 2 + handleLength,
                borderPaint
            )
            canvas.drawLine(
                cropRect.right,
                (cropRect.top + cropRect.height() / 2) - handleLength / 2,
                cropRect.right,
                (cropRect.top + cropRect.height() / 2) - handleLength / 2 + handleLength,
                borderPaint
            )
        }
    }

    /**
     * Always returns true, so this view keeps getting MOVE and UP for every gesture, including
     * ones that start outside the crop.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Timber.tag("CropViewOverlay")
                Timber.d("touch.x: ${event.x} -- touch.y: ${event.y}")
                val x = event.x
                val y = event.y
                Timber.tag("CropViewOverlay")
                Timber.d("cropRect: $cropRect")
                // Hit areas reach half the touch tolerance beyond each edge of the crop rect
                val halfTolerance = (touchTolerance / 2).toFloat()
                val left = cropRect.left - halfTolerance
                val top = cropRect.top - halfTolerance
                val right = cropRect.right + halfTolerance
                val bottom = cropRect.bottom + halfTolerance
                // This is the side of each square corner zone. With cornerLength 36 and
                // halfTolerance 75, it is 186, so the top-left zone reaches from 75 px outside the
                // corner to 111 px inside it.
                val shortSide = cornerLength + halfTolerance * 2
                val topLeftRect = RectF(left, top, left + shortSide, top + shortSide)
                val topRightRect = RectF(right - shortSide, top, right, top + shortSide)
                val bottomLeftRect = RectF(left, bottom - shortSide, left + shortSide, bottom)
                val bottomRightRect =
                    RectF(right - shortSide, bottom - shortSide, right, bottom)
                // Each edge strip lies between its two corner squares and reaches halfTolerance
                // outward and inward from the edge.
                val topRect =
                    RectF(left + shortSide, top, right - shortSide, cropRect.top + halfTolerance)
                val bottomRect =
                    RectF(left + shortSide, cropRect.bottom - halfTolerance, right - shortSide, bottom)
                val leftRect =
                    RectF(left, top + shortSide, cropRect.left + halfTolerance, bottom - shortSide)
                val rightRect =
                    RectF(cropRect.right - halfTolerance, top + shortSide, right, bottom - shortSide)
                // On a small rectangle the corner squares overlap, so this interior can invert and
                // contain nothing; such inside points then fall through to the else branch.
                val centerRect = RectF(
                    left + shortSide,
                    top + shortSide,
                    right - shortSide,
                    bottom - shortSide
                )

                // Order decides overlaps: corners win over edges and edges over the center. A
                // point inside cropRect that is in no zone is treated as CENTER.
                touchSide = when {
                    topLeftRect.contains(x, y) -> TouchSide.LEFT_TOP
                    topRightRect.contains(x, y) -> TouchSide.RIGHT_TOP
                    bottomLeftRect.contains(x, y) -> TouchSide.LEFT_BOTTOM
                    bottomRightRect.contains(x, y) -> TouchSide.RIGHT_BOTTOM
                    topRect.contains(x, y) -> TouchSide.TOP
                    bottomRect.contains(x, y) -> TouchSide.BOTTOM
                    leftRect.contains(x, y) -> TouchSide.LEFT
                    rightRect.contains(x, y) -> TouchSide.RIGHT
                    centerRect.contains(x, y) -> TouchSide.CENTER
                    !cropRect.contains(x, y) -> TouchSide.OUTSIDE
                    else -> TouchSide.CENTER
                }

                Timber.tag("CropViewOverlay")
                Timber.d("touchSide: ${touchSide.name}")
                touchDownX = event.x
                touchDownY = event.y
                // An outside touch is only reported with its coordinates. Since MOVE has no
                // OUTSIDE branch, dragging from outside leaves the rectangle unchanged.
                if (touchSide == TouchSide.OUTSIDE) {
                    listener?.let {
                        (it as ResultCropPartial).cropListener?.onTouchOutSide(event.x, event.y)
                    }
                } else {
                    if (firstTouch) {
                        dragCount++
                        firstTouch = false
                    }
                    // Trace from a fresh or newly shown view with a listener set: the first press
                    // logs "no", and the first UP raises dragCount to 2. The second press logs
                    // nothing, and the second UP reaches 3 and logs "yes". After construction, the
                    // first press also adds 1 here, which sets up the same sequence.
                    if (dragCount != 2) {
                        AnalyticsTracker.instance.logCropClick("no")
                    }
                    listener?.let {
                        (it as ResultCropPartial).cropListener?.onDragStart()
                    }
                }

            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                val dx = x - touchDownX
                val dy = y - touchDownY
                // Matched by enum name. OUTSIDE has no branch, so it falls through without
                // changing cropRect.
                when (touchSide.name) {
                    TouchSide.LEFT_TOP.name -> {
                        // Each corner branch applies the step to two sides, clamps them to the
                        // screen edge, and then enforces minCropSize last, so the minimum size
                        // wins a conflict. For example, with right 500 and minCropSize 100, a left
                        // of 350 moved by +80 becomes 430 and is pulled back to 400.
                        cropRect.left += dx
                        cropRect.top += dy

                        if (cropRect.left < edgeInset) cropRect.left = edgeInset.toFloat()
                        if (cropRect.top < edgeInset) cropRect.top = edgeInset.toFloat()
                        if (cropRect.left > cropRect.right - minCropSize) cropRect.left = cropRect.right - minCropSize
                        if (cropRect.top > cropRect.bottom - minCropSize) cropRect.top = cropRect.bottom - minCropSize
                    }

                    TouchSide.RIGHT_TOP.name -> {
                        cropRect.right += dx
                        cropRect.top += dy

                        if (cropRect.right > screenSize[0] - edgeInset) cropRect.right = (screenSize[0] - edgeInset).toFloat()
                        if (cropRect.top < edgeInset) cropRect.top = edgeInset.toFloat()
                        if (cropRect.right < cropRect.left + minCropSize) cropRect.right = cropRect.left + minCropSize
                        if (cropRect.top > cropRect.bottom - minCropSize) cropRect.top = cropRect.bottom - minCropSize
                    }

                    TouchSide.LEFT_BOTTOM.name -> {
                        cropRect.left += dx
                        cropRect.bottom += dy

                        if (cropRect.left < edgeInset) cropRect.left = edgeInset.toFloat()
                        if (cropRect.bottom > screenSize[1] - edgeInset) cropRect.bottom = (screenSize[1] - edgeInset).toFloat()
                        if (cropRect.left > cropRect.right - minCropSize) cropRect.left = cropRect.right - minCropSize
                        if (cropRect.bottom < cropRect.top + minCropSize) cropRect.bottom = cropRect.top + minCropSize
                    }

                    TouchSide.RIGHT_BOTTOM.name -> {
                        cropRect.right += dx
                        cropRect.bottom += dy

                        if (cropRect.right > screenSize[0] - edgeInset) cropRect.right = (screenSize[0] - edgeInset).toFloat()
                        if (cropRect.bottom > screenSize[1] - edgeInset) cropRect.bottom = (screenSize[1] - edgeInset).toFloat()
                        if (cropRect.right < cropRect.left + minCropSize) cropRect.right = cropRect.left + minCropSize
                        if (cropRect.bottom < cropRect.top + minCropSize) cropRect.bottom = cropRect.top + minCropSize
                    }

                    // A move keeps width and height fixed and clamps each axis separately, sliding
                    // the rectangle against the edge it would cross. With screen width 1080 and a
                    // rectangle spanning 800 to 1000, dx +100 gives newRight 1100, so right
                    // becomes 1078 and left becomes 878.
                    TouchSide.CENTER.name -> {
                        val newLeft = cropRect.left + dx
                        val newTop = cropRect.top + dy
                        val newRight = cropRect.right + dx
                        val newBottom = cropRect.bottom + dy
                        val width = cropRect.width()
                        val height = cropRect.height()

                        if (newLeft < edgeInset) {
                            cropRect.left = edgeInset.toFloat()
                            cropRect.right = cropRect.left + width
                        } else if (newRight > screenSize[0] - edgeInset) {
                            cropRect.right = (screenSize[0] - edgeInset).toFloat()
                            cropRect.left = cropRect.right - width
                        } else {
                            cropRect.left = newLeft
                            cropRect.right = newRight
                        }

                        if (newTop < edgeInset) {
                            cropRect.top = edgeInset.toFloat()
                            cropRect.bottom = cropRect.top + height
                        } else if (newBottom > screenSize[1] - edgeInset) {
                            cropRect.bottom = (screenSize[1] - edgeInset).toFloat()
                            cropRect.top = cropRect.bottom - height
                        } else {
                            cropRect.top = newTop
                            cropRect.bottom = newBottom
                        }
                    }

                    // An edge branch moves only one side, using the same screen clamp followed by
                    // the minimum-size clamp as the corners.
                    TouchSide.TOP.name -> {
                        cropRect.top += dy

                        if (cropRect.top < edgeInset) {
                            Timber.tag("CropViewOverlay")
                            Timber.d("TOP:")
                            cropRect.top = edgeInset.toFloat()
                        }
                        if (cropRect.top > cropRect.bottom - minCropSize) {
                            Timber.tag("CropViewOverlay")
                            Timber.d("TOP INSIDE:")
                            cropRect.top = cropRect.bottom - minCropSize
                        }
                    }

                    TouchSide.BOTTOM.name -> {
                        cropRect.bottom += dy

                        if (cropRect.bottom > screenSize[1] - edgeInset) cropRect.bottom = (screenSize[1] - edgeInset).toFloat()
                        if (cropRect.bottom < cropRect.top + minCropSize) cropRect.bottom = cropRect.top + minCropSize
                    }

                    TouchSide.LEFT.name -> {
                        cropRect.left += dx

                        if (cropRect.left < edgeInset) cropRect.left = edgeInset.toFloat()
                        if (cropRect.left > cropRect.right - minCropSize) cropRect.left = cropRect.right - minCropSize
                    }

                    TouchSide.RIGHT.name -> {
                        cropRect.right += dx
                        if (cropRect.right > screenSize[0] - edgeInset) cropRect.right = (screenSize[0] - edgeInset).toFloat()
                        if (cropRect.right < cropRect.left + minCropSize) cropRect.right = cropRect.left + minCropSize
                    }

                }
                // The touch point is stored after applying the step, so the next MOVE measures
                // only its own movement, not the total since DOWN.
                invalidate()
                touchDownX = event.x
                touchDownY = event.y
            }

            // Passes cropRect itself, not a copy, so the receiver sees any later changes made by
            // this view.
            MotionEvent.ACTION_UP -> {
                if (touchSide != TouchSide.OUTSIDE) {
                    listener?.let {
                        (it as ResultCropPartial).cropListener?.onDragFinish(cropRect)
                        // dragCount rises here only when a listener is set; reaching 3 logs "yes"
                        // once for each count sequence.
                        if (++dragCount == 3) {
                            AnalyticsTracker.instance.logCropClick("yes")
                        }
                    }
                }
            }
        }
        return true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Becoming visible restarts the count at 0, but firstTouch stays false. From then on, the
        // first two presses each log "no", and the third UP logs "yes".
        if (visibility == VISIBLE) {
            dragCount = 0
        }
    }

}
