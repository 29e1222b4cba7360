/*
 * Reads the model's current translated blocks and screen capture once, paints each block's
 * bounding box onto that same bitmap, and writes it out as bitmap.png; with no capture, nothing is
 * drawn or written.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.dortalor.android.datasourceadapter.util.AppHelper
import com.dortalor.android.datasourceadapter.util.FileHelper
import java.io.File

// Marks every translated block on the captured screen and writes the result to the cache dir.
internal fun extractPointsOfBitmap1(model: TranslatorFloatViewModel) {
    val translatedBlock = model._translatedTextBlocks.value.map { it.textBlock }
    val bitmap = model._fullScreenBitmapCapture.value
    if (bitmap != null) {
        // Removes any earlier bitmap.png before the new image is saved to the same path.
        FileHelper.delete(FileHelper.getFile("${AppHelper.getApp().cacheDir}${File.separator}bitmap.png"))
        val paint = Paint().apply {
            color = Color.RED
            // Alpha 50 of 255 leaves the red fill translucent, so the recognised text stays
            // readable.
            alpha = 50
        }
        translatedBlock.forEach { block ->
            val canvas = Canvas(bitmap)
            // Blocks without a bounding box are skipped.
            block.boundingBox?.let { rect ->
                canvas.drawRect(rect, paint)
            }
        }
        AppHelper.saveBitmap(
            bitmap,
            FileHelper.getFile("${AppHelper.getApp().cacheDir}${File.separator}bitmap.png"),
            Bitmap.CompressFormat.PNG,
            false
        )
    }
}
