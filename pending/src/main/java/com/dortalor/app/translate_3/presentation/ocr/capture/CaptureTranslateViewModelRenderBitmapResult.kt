package com.dortalor.app.translate_3.presentation.ocr.capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.dortalor.android.datasourceadapter.font.FontLoader
import com.dortalor.android.datasourceadapter.text.StringSplitter
import com.dortalor.android.datasourceadapter.vo.AnnotationRenderer
import com.dortalor.android.datasourceadapter.recognition.RecognizedBlock
import com.translater.language.translator.voice.photo.R

/**
 * Draws translations over a copy of the bitmap; when the block map for the chosen mode is null,
 * the input bitmap is returned unchanged.
 */
internal suspend fun CaptureTranslateViewModel.renderBitmapResult(
    bitmap: Bitmap,
    translatedTexts: Map<Rect, String>,
    textBlocks: Map<Rect, FirebaseVisionText.TextBlock>?,
    legacyBlocks: Map<Rect, RecognizedBlock>?,
    overlayMode: Boolean,
): Bitmap {
  var result = bitmap

  if (overlayMode && textBlocks != null) {
    val context = application
    // Canvas needs a mutable bitmap; copying leaves the caller's bitmap untouched.
    val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(mutableBitmap)

    val textPaint = TextPaint().apply {
      color = Color.WHITE
      typeface = FontLoader.load(context, R.font.sfpro_regular) ?: Typeface.DEFAULT
      isDither = true
      isAntiAlias = true
      textAlign = Paint.Align.LEFT
    }

    val bgPaint = Paint().apply {
      color = Color.parseColor("#B3161616") // Màu đen trong suốt (0xB3 đại diện cho 70% alpha)
      style = Paint.Style.FILL
      isDither = true
    }

    textBlocks.forEach { (boundingBox, textBlock) ->
      val translateText = translatedTexts[boundingBox] ?: ""

      // The n-th recognized line gets the n-th line of the translation; surplus source lines draw
      // nothing and surplus translated lines are dropped.
      var textIndex = 0
      textBlock.lines.forEach { line ->
        val bounds = RectF(line.boundingBox)

        // Lấy text goc để tính size
        val originalSize = AnnotationRenderer.fitTextSize(bounds, line.text,0f)

        // giảm size nếu cần
        val adjustedSize = when {
          // Shrinks large fits so translations fit better, e.g. 130 becomes 110, 80 becomes 70, 50
          // becomes 45, and 45 stays 45.
          originalSize > 125f -> {
            originalSize - 20f
          }

          originalSize > 70f -> {
            originalSize - 10f
          }

          originalSize > 45f -> {
            originalSize - 5f
          }

          else -> originalSize
        }

        textPaint.textSize = adjustedSize

        val textLineGp = StringSplitter.splitLines(translateText)
        if (textLineGp.size > textIndex) {
          val textLine = textLineGp[textIndex]

          val saveCount = canvas.save()
          try {
            val backgroundLeft = bounds.left-1f
            val backgroundTop = bounds.top
            // The background width follows the translated text, not the original line box.
            val backgroundRight = bounds.left + textPaint.measureText(textLine)
            val backgroundBottom = bounds.bottom+2f

            // The baseline sits originalSize below the top, although the text is drawn at the
            // adjusted size.
            canvas.drawRect(
              backgroundLeft,
              backgroundTop,
              backgroundRight,
              backgroundBottom,
              bgPaint
            )

            //vẽ text
            canvas.drawText(textLine, bounds.left, bounds.top + originalSize, textPaint)
          } finally {
            canvas.restoreToCount(saveCount)
          }
        }
        textIndex++
      }
    }
    result = mutableBitmap
  }

  if (!overlayMode && legacyBlocks != null) {
    val context = application
    val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(mutableBitmap)

    // draw background 60%
    val backgroundPaint = Paint().apply {
      // màu đen với alpha 60%
      color = Color.parseColor("#99000000")
      style = Paint.Style.FILL
    }
    // Dims the whole image to 60% black before any line is drawn.
    canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), backgroundPaint)

    val textPaint = TextPaint().apply {
      color = Color.WHITE
      typeface = FontLoader.load(context, R.font.sfpro_regular) ?: Typeface.DEFAULT
      isDither = true
      isAntiAlias = true
      textAlign = Paint.Align.LEFT
    }

    val bgPaint = Paint().apply {
      color = Color.parseColor("#B3161616") // Màu đen trong suốt (70% alpha)
      style = Paint.Style.FILL
      isDither = true
    }

    legacyBlocks.forEach { (rect, block) ->
      val translateText = translatedTexts[rect] ?: ""
      // Reads the line list under the block's lock; iteration happens outside it.
      val lines = synchronized(block) {
        block.lines
      }
      var textIndex = 0
      lines.forEach { line ->
        val bounds = RectF(line.box)
        val angle = line.angle
        val originalSize = AnnotationRenderer.fitTextSize(bounds, line.text, angle)
        val adjustedSize = when {
          originalSize > 125f -> originalSize - 20f
          originalSize > 70f -> originalSize - 10f
          originalSize > 45f -> originalSize - 5f
          else -> originalSize
        }

        textPaint.textSize = adjustedSize

        val textLineGp = StringSplitter.splitLines(translateText)
        if (textLineGp.size > textIndex) {
          val textLine = textLineGp[textIndex]

          val baseX = bounds.left
          // Lines with a non-positive angle sit on the box bottom; other lines use a baseline
          // originalSize below the top.
          val baseY = when {
            angle <= 0 -> bounds.bottom
            else -> bounds.top + originalSize
          }

          val saveCount = canvas.save()
          // Rotates by the line angle around the left edge at baseline height; restoreToCount
          // undoes it for the next line.
          canvas.rotate(angle, baseX, bounds.top + originalSize)

          try {
            canvas.drawText(textLine, bounds.left, baseY, textPaint)
          } finally {
            canvas.restoreToCount(saveCount)
          }
        }
        textIndex++
      }
    }
    result= mutableBitmap
  }

  return result
}
