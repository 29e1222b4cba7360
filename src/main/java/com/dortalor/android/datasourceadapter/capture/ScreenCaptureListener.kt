/*
 * Waits for a screen frame that is not entirely blank and hands it as a Bitmap to a suspended
 * coroutine. Each image the ImageReader delivers is converted by the capture manager and its
 * pixels are scanned. The shared AtomicBoolean makes the continuation finish at most once across
 * all calls, and the IntRef counts blank frames between calls. A failure at any step resumes the
 * coroutine with that exception.
 */
package com.dortalor.android.datasourceadapter.capture

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.media.Image
import android.media.ImageReader
import com.dortalor.android.datasourceadapter.bitmap.recycleSafely
import kotlinx.coroutines.CancellableContinuation
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref.IntRef

class ScreenCaptureListener(
    val finished: AtomicBoolean,
    val capturer: CaptureScreenManager,
    val screenSize: Point,
    val continuation: CancellableContinuation<Bitmap>,
    val retryCount: IntRef
) : ImageReader.OnImageAvailableListener {

    override fun onImageAvailable(reader: ImageReader) {
        val cont = continuation
        val cap = capturer
        val fin = finished

        // A callback that arrives after the capture has finished only detaches the listener, so no
        // further frames are converted.
        if (fin.get()) {
            reader.setOnImageAvailableListener(null, null)
            return
        }

        var image: Image? = null
        try {
            // acquireLatestImage can return null when no frame is ready. The !! then throws, and
            // the catch below resumes the coroutine with that failure.
            image = reader.acquireLatestImage()
            val bmp = cap.imageToBitmap(image!!, screenSize)

            // The frame is usable once any pixel has a non-zero channel
            var hasData = false
            for (i in 0 until bmp.width) {
                for (j in 0 until bmp.height) {
                    val px = bmp.getPixel(i, j)
                    // ORing the four channels gives non-zero only if some channel is non-zero, so
                    // fully transparent black counts as blank. The break leaves the inner loop,
                    // and the check after it stops the column scan.
                    if ((Color.red(px) or Color.green(px) or Color.blue(px) or Color.alpha(px)) != 0) {
                        hasData = true
                        break
                    }
                }
                if (hasData) break
            }

            if (hasData) {
                reader.setOnImageAvailableListener(null, null)
                // getAndSet lets only the first finisher complete. If another path already set the
                // flag, this frame is dropped without completing.
                if (fin.getAndSet(true)) return
                if (cap.intentPending) cap.active = true
                cont.complete(CaptureStatus.CAPTURED, bmp)
            } else {
                bmp.recycleSafely()
                // Blank frames leave the listener attached. Counts 0 through 9 are raised to 1
                // through 10, so the eleventh blank frame completes with BLANK.
                if (retryCount.element < 10) {
                    retryCount.element++
                } else {
                    reader.setOnImageAvailableListener(null, null)
                    if (!fin.getAndSet(true)) {
                        cont.complete(CaptureStatus.BLANK, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // A failure detaches the listener, and resumeWith runs only if no other path has
            // already finished.
            reader.setOnImageAvailableListener(null, null)
            if (!fin.getAndSet(true)) {
                cont.resumeWith(Result.failure(e))
            }
        } finally {
            // The image is closed even after a failure, and any error from close is swallowed so
            // it cannot replace the outcome already delivered.
            try {
                image?.close()
            } catch (ignored: Throwable) {
            }
        }
    }
}
