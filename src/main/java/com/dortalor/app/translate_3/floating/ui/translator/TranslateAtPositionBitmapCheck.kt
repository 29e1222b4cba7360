/*
 * Lets a bitmap through only when it is non-null and the rectangle is non-empty; otherwise it logs
 * both checks and returns null.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import android.graphics.Bitmap
import android.graphics.Rect

internal class TranslateAtPositionBitmapCheck(
    private val viewModel: TranslatorFloatViewModel
) {
    fun invoke(bitmap: Bitmap?, rect: Rect): Bitmap? {
        // Rect.isEmpty is true when width or height is zero or negative, e.g. left 10 and right
        // 10.
        return if (!rect.isEmpty && bitmap != null) {
            bitmap
        } else {
            viewModel.debugLog("isRectEmpty = " + rect.isEmpty + ", isBitmapNull = " + (bitmap == null))
            null
        }
    }
}
