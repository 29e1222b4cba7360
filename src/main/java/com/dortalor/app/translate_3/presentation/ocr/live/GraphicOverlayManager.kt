/*
 * Draws translated text over a camera preview. A custom View holds a list of TextLiveCameraGraphic
 * items and, on each draw, paints every recognised text line as a rotated rounded box with text
 * sized to fit. Image coordinates are mapped to view coordinates by a scale and an offset.
 * updateTransformationIfNeeded computes them lazily from onDraw, and only while matrixDirty is set
 * and the image size is known. The graphics read scaleFactor and offsetY back through their
 * overlay reference, so those fields must be current before lines are placed.
 */
package com.dortalor.app.translate_3.presentation.ocr.live

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dortalor.android.datasourceadapter.graphic.TextLiveCameraGraphic
import com.dortalor.android.datasourceadapter.listener.IndexedLayoutChangeListener
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GraphicOverlayManager(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    /**
     * Callers change this list directly; onDraw walks it in order, so later graphics paint over
     * earlier ones.
     */
    val graphics: ArrayList<TextLiveCameraGraphic> = ArrayList<TextLiveCameraGraphic>()

    val transformMatrix: Matrix = Matrix()
    /**
     * Scale and crop offsets from image pixels to view pixels, rewritten each time the transform
     * is rebuilt.
     */
    var scaleFactor: Float = 1.0f
    var offsetX: Float = 0f
    var offsetY: Float = 0f

    /**
     * Zero until the source image size is set; while either is zero no transform is computed and
     * the defaults above stay in effect.
     */
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    /**
     * Cleared once the transform is built; it must be set to true again for a new image size, view
     * size or flip to take effect.
     */
    var matrixDirty = true
    /**
     * When true, the matrix is mirrored horizontally about the view's centre.
     */
    var flipped = false

    init {
        this.addOnLayoutChangeListener(IndexedLayoutChangeListener(this, 4))
    }

    /**
     * Example: a 1080x1920 view and a 480x640 image give ratios 0.5625 and 0.75, so the else
     * branch runs: scale 1920/640 = 3, scaled width 1440, offsetX (1440-1080)/2 = 180, offsetY 0.
     */
    private fun updateTransformationIfNeeded() {
        if (!matrixDirty || imageWidth <= 0 || imageHeight <= 0) {
            return
        }

        val viewAspectRatio = width.toFloat() / height
        val imageAspectRatio = imageWidth.toFloat() / imageHeight

        offsetX = 0f
        offsetY = 0f

        /*
         * Compare the aspect ratios of the view and the image.  If the aspect ratios are the same,
         * resize the image to match the view.  If they are different, we'll stretch the image to
         * match the vertical or horizontal edge of the canvas.
         */
        if (viewAspectRatio > imageAspectRatio) {
            /*
             * The image needs to be vertically cropped to be displayed in this view.  The
             * width of the view will display the image exactly, being cropped vertically.
             */
            scaleFactor = width.toFloat() / imageWidth.toFloat()
            // Example: a 1920x1080 view and a 640x480 image give ratios 1.78 and 1.33, so scale =
            // 3, scaled height 1440 and offsetY = 180.
            val heightAfterScale: Float = width / imageAspectRatio
            offsetY = (heightAfterScale - height.toFloat()) / 2
        } else {
            /*
             * The image needs to be horizontally cropped to be displayed in this view.  The
             * height of the view will display the image exactly, being cropped horizontally.
             */
            scaleFactor = height.toFloat() / imageHeight
            val widthAfterScale: Float = height * imageAspectRatio
            offsetX = (widthAfterScale - width.toFloat()) / 2
        }

        // Scale comes before the translation, so the offsets are in view pixels; the optional
        // mirror is appended last, so it flips the already placed image.
        transformMatrix.reset()
        transformMatrix.setScale(scaleFactor, scaleFactor)
        transformMatrix.postTranslate(-offsetX, -offsetY)

        if (flipped) {
            transformMatrix.postScale(-1f, 1f, width / 2f, height / 2f)
        }

        matrixDirty = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The transform is refreshed first, so the graphics see current scaleFactor and offsets.
        updateTransformationIfNeeded()

        for (graphic in graphics) {
            with(graphic) {
                val logger = LoggerProvider2.logger
                logger.tag("TextLiveCameraGraphic")
                logger.log("----------------")
                logger.tag("TextLiveCameraGraphic")
                logger.log("- Start draw translated texts")
                val start = System.currentTimeMillis()
                for ((k, v) in textBlocks) {
                    // A block with no translation gives a single empty line, so each of its lines
                    // falls back to its original text below.
                    val translated = translatedTexts[k] ?: ""
                    val listTranslated = translated.lines()

                    // The lines reference is read while holding the block's monitor, so a writer
                    // that also synchronizes on the block cannot be mid-update during the read.
                    val lines = synchronized(v) { v.lines }
                    var index = 0
                    lines.forEach {
                        // The n-th translated line pairs with the n-th recognised line; any
                        // missing one becomes empty.
                        val translatedText = listTranslated.getOrElse(index++) { "" }
                        val originalText = it.text
                        // Example: an angle of 90 gives 0 degrees of canvas rotation, and an angle
                        // of 0 gives -90.
                        val rotation = ((it.angle + 180) % 180 - 90.0).toFloat()
                        val textRect = Rect(it.boundingBox as Rect)

                        val left = textRect.left.toFloat()
                        val right = textRect.right.toFloat()

                        val translatedLeft = translateX(left)
                        val translatedRight = translateX(right)

                        // min and max keep left no greater than right, whichever order translateX
                        // returns them in.
                        textRect.left = minOf(translatedLeft, translatedRight).toInt()
                        textRect.right = maxOf(translatedLeft, translatedRight).toInt()
                        // Vertical mapping scales and then subtracts offsetY; with scale 3 and
                        // offsetY 180, a top of 100 becomes 120.
                        textRect.top = (textRect.top * overlay.scaleFactor - overlay.offsetY).toInt()
                        textRect.bottom = (textRect.bottom * overlay.scaleFactor - overlay.offsetY).toInt()

                        val textToDraw = translatedText.ifEmpty { originalText }

                        // Để autosize
                        // Chọn font lớn nhất có thể
                        val bounds = Rect()
                        val paint = textPaint
                        val content = textToDraw
                        var fontSize = 100f
                        var textWidth: Int
                        var textHeight: Int

                        // Tries sizes 100, 99 and so on, and stops at the first that fits both
                        // width and height; if none fits, the loop ends at 6, which is used
                        // anyway.
                        while (fontSize > 6) {
                            paint.textSize = fontSize
                            paint.getTextBounds(content, 0, content.length, bounds)
                            textWidth = bounds.width()
                            textHeight = bounds.height()
                            if (textWidth <= textRect.width() && textHeight <= textRect.height()) {
                                break
                            }
                            fontSize--
                        }
                        paint.textSize = fontSize

                        // save and restore keep one line's rotation from carrying over to the next
                        // line.
                        canvas.save()
                        canvas.rotate(rotation, textRect.centerX().toFloat(), textRect.centerY().toFloat())

                        // Example: a scaleFactor of 3 gives 18 pixels of padding.
                        val padding = (overlay.scaleFactor * 6).toInt()
                        val paddedRect = Rect(
                            textRect.left - padding, textRect.top + padding,
                            textRect.right + padding, textRect.bottom - padding
                        )
                        canvas.drawRoundRect(RectF(paddedRect), 10f, 10f, rectPaint)

                        // Centres the text vertically: ascent is negative, so subtracting half of
                        // descent plus ascent moves the baseline below the box's midpoint.
                        val yPos = (paddedRect.top + paddedRect.bottom) / 2f - (paint.descent() + paint.ascent()) / 2f
                        canvas.drawText(textToDraw, paddedRect.left.toFloat() + padding, yPos, paint)
                        canvas.restore()
                    }
                }
                logger.tag("TextLiveCameraGraphic")
                logger.log("- End draw translated texts, total: ${(System.currentTimeMillis() - start).toDuration(DurationUnit.MILLISECONDS)}")
            }
        }
    }
}
