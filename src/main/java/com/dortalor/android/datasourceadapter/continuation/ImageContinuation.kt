package com.dortalor.android.datasourceadapter.continuation

import android.graphics.Bitmap
import kotlinx.coroutines.CancellableContinuation

/** The waiting screen capture that a frame listener resumes. */
typealias ImageContinuation = CancellableContinuation<Bitmap>
