package com.dortalor.android.datasourceadapter.executor

import android.graphics.Bitmap
import android.graphics.Matrix

/** Turns a picture by a number of degrees, clockwise. */
object BitmapRotationUtils {
    @JvmStatic
    fun rotate(bitmap: Any?, degrees: Int): Bitmap {
        bitmap as Bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    @JvmName("rotateBitmap")
    fun Bitmap.rotate(degrees: Int): Bitmap = rotate(this, degrees)
}
