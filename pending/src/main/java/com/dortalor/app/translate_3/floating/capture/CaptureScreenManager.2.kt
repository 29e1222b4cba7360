package com.dortalor.app.translate_3.floating.capture

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.Looper
import com.dortalor.android.datasourceadapter.capture.SynchronizedSetHolder
import com.dortalor.android.datasourceadapter.common.showMessage
import com.dortalor.android.datasourceadapter.graphics.recycleSafely
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class CaptureScreenManager(context: Context, defaultDispatcher: CoroutineDispatcher) {
    private val context = context

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private var mediaProjection: MediaProjection? = null

    private var virtualDisplay: VirtualDisplay? = null
    private var imageReader: ImageReader? = null

    private var intentPending = true
    private var projectionIntent: Intent? = null
    private var isActive = false

    fun hasIntent(): Boolean = projectionIntent != null

    fun setProjectionIntent(intent: Intent) {
        // release() sets projectionIntent to null, so it must run before the new intent is stored
        // or the new intent would be wiped.
        release()
        // Stores a copy, so later changes to the caller's Intent do not reach it.
        projectionIntent = (intent.clone() as Intent)
        intentPending = true
    }

    /**
     * The full capture is always recycled, even if cropping throws; only the cropped bitmap is
     * returned.
     */
    suspend fun captureAndCropByRect(rect: Rect, crop: Rect): Bitmap {
        val rawBitmap = doCaptureScreen()
        try {
            return cropBitmap(rawBitmap, rect, crop)
        } finally {
            rawBitmap.recycleSafely()
        }
    }

    suspend fun doCaptureScreen(): Bitmap {
        val resultValue = Ref.ObjectRef<Bitmap>()
        withContext(Dispatchers.Default) {
            suspendCancellableCoroutine<Bitmap?> { continuation ->
                if (this@CaptureScreenManager.mediaProjection == null && this@CaptureScreenManager.projectionIntent != null) {
                    try {
                        resultValue.element =
                            imageReader?.acquireLatestImage()?.toBitmap(screenSize)
                        continuation.resume(resultValue.element)
                    } catch (e: Exception) {
                        // A read or conversion error reaches the caller only while the coroutine
                        // is still active.
                        if (continuation.isActive) {
                            continuation.resumeWithException(e)
                        }
                    }
                } else {
                    continuation.resume(resultValue.element)
                }
            }
        }
        return resultValue.element
    }

    fun release() {
        imageReader?.setOnImageAvailableListener(null, null)
        imageReader?.close()
        virtualDisplay?.release()
        mediaProjection?.stop()

        // Clearing the intent as well makes hasIntent() false after release.
        projectionIntent = null
        imageReader = null
        virtualDisplay = null
        mediaProjection = null
    }

    private var screenSize = Point()

    @SuppressWarnings("NewApi")
    private fun Image.toBitmap(screenSize: Point): Bitmap {
        val planeArray = planes

        val imagePlane = planeArray[0]
        // Rows can be padded, so width comes from the stride: rowStride 4352 / pixelStride 4 =
        // 1088 pixels, wider than a 1080-pixel screen.
        val bitmapWidth = imagePlane.rowStride / imagePlane.pixelStride
        val config = Bitmap.Config.ARGB_8888

        // Take a mutable pooled bitmap that is large enough; immutable entries are dropped from the pool
        var reusedBitmap: Bitmap? = null
        val reusableBitmaps = SynchronizedSetHolder.reusableBitmaps.takeIf { it.isNotEmpty() }
        if (reusableBitmaps != null) {
            synchronized(reusableBitmaps) {
                val iterator = reusableBitmaps.iterator()
                while (iterator.hasNext()) {
                    // Entries whose referent is gone are skipped but stay in the set.
                    val candidate = iterator.next().get() ?: continue
                    if (candidate.isMutable) {
                        if (candidate.width != bitmapWidth && candidate.height != screenSize.y) {
                            continue
                        }
                        val bytesPerPixel = when (config) {
                            Bitmap.Config.ARGB_8888 -> 4
                            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                            else -> 1
                        }
                        // Size needed for the frame, e.g. 1088 × 2340 × 4 = 10,183,680 bytes, must
                        // fit the candidate's allocation.
                        if (bitmapWidth * screenSize.y * bytesPerPixel <= candidate.allocationByteCount) {
                            // Removed while the lock is held, so no other caller can take the same
                            // bitmap.
                            iterator.remove()
                            reusedBitmap = candidate
                            break
                        }
                    } else {
                        iterator.remove()
                    }
                }
            }
        }
        val bitmap = reusedBitmap ?: Bitmap.createBitmap(bitmapWidth, screenSize.y, config)
        // Rewinds so the copy starts at the buffer's first byte whatever was read before.
        bitmap.copyPixelsFromBuffer(imagePlane.buffer.apply { rewind() })

        // Drops the padding columns by keeping only the left screenSize.x pixels.
        val finalBitmap = if (bitmap.width > screenSize.x) {
            Bitmap.createBitmap(bitmap, 0, 0, screenSize.x, screenSize.y).also {
                // Unused origin bitmap
                bitmap.recycleSafely()
            }
        } else {
            if (bitmap.width < screenSize.x) {
                context.showMessage("Bitmap width is less than screen width")
            }
            bitmap
        }
        return finalBitmap
    }

    companion object {

        fun cropBitmap(bitmap: Bitmap, cropRect: Rect, innerCrop: Rect): Bitmap {
            // innerCrop is relative to cropRect: cropRect at (100, 200) and innerCrop (10, 20,
            // 110, 70) give (110, 220, 210, 270), 100×50.
            val rect = Rect(
                /* left= */ cropRect.left + innerCrop.left,
                /* top= */ cropRect.top + innerCrop.top,
                /* right= */ cropRect.left + innerCrop.right,
                /* bottom= */ cropRect.top + innerCrop.bottom
            )

            // Calculate the width and height of the regions to crop based on actual bitmap size
            var width = rect.width()
            // Clamps to the right edge: bitmap width 1080, left 1000, width 100 gives 80.
            if (width > bitmap.width - rect.left) {
                width = bitmap.width - rect.left
            }

            var height = rect.height()
            if (height > bitmap.height - rect.top) {
                height = bitmap.height - rect.top
            }

            // Only logged here; the message carries every value used to build the region.
            if (width <= 0 || height <= 0 || rect.left < 0 || rect.top < 0) {
                val message =
                    "Crop attributes are illegal, bitmap size: ${bitmap.width}x${bitmap.height}, cropRect: $innerCrop, rect: $rect, width: $width, height: $height"
                LoggerProvider2.logger.apply {
                    tag("CaptureScreenManager")
                    log("Message $message")
                }
            }
            return Bitmap.createBitmap(bitmap, rect.left, rect.top, width, height)
        }
    }
}
