package com.dortalor.android.datasourceadapter.capture

import android.graphics.Bitmap
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** How a wait for a screen frame ended: a frame with pixels, or only blank frames. */
enum class CaptureStatus { CAPTURED, BLANK }

/** Resumes the capture with the frame, or fails it when only blank frames came. */
fun CancellableContinuation<Bitmap>.complete(status: CaptureStatus, bitmap: Bitmap?) {
    if (status == CaptureStatus.CAPTURED && bitmap != null) resume(bitmap)
    else resumeWithException(IllegalStateException("No image data found"))
}
