package com.dortalor.android.datasourceadapter.capture

import android.graphics.Bitmap
import java.lang.ref.SoftReference
import java.util.Collections

/** The pool of bitmaps a screen capture may draw its frame into again. */
object SynchronizedSetHolder {
    @JvmField
    val reusableBitmaps: MutableSet<SoftReference<Bitmap>> = Collections.synchronizedSet(HashSet())
}
