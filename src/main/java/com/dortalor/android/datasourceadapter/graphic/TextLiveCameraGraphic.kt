package com.dortalor.android.datasourceadapter.graphic

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.dortalor.app.translate_3.presentation.ocr.live.GraphicOverlayManager
import com.google.mlkit.vision.text.Text
import com.translater.language.translator.voice.photo.R

/**
 * The text of one camera frame as GraphicOverlayManager draws it: each recognised block, keyed by
 * its box in the image, with the translation found for that box (none while translating).
 */
class TextLiveCameraGraphic(
    val overlay: GraphicOverlayManager,
    val textBlocks: Map<Rect, Text.TextBlock>,
    val translatedTexts: Map<Rect, String>,
    context: Context,
) {
    val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.black)
    }

    val rectPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
        style = Paint.Style.FILL
    }

    /** An x of the image in view pixels, mirrored around the view when the overlay is flipped. */
    fun translateX(x: Float): Float {
        val mapped = x * overlay.scaleFactor - overlay.offsetX
        return if (overlay.flipped) overlay.width - mapped else mapped
    }
}
