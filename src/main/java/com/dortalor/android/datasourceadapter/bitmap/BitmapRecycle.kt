package com.dortalor.android.datasourceadapter.bitmap

import android.graphics.Bitmap

/** Recycles this bitmap unless it already is. */
fun Bitmap.recycleSafely() {
    if (!isRecycled) recycle()
}
