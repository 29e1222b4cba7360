/*
 * Turns a granted media projection intent into bitmaps of the current screen. setProjectionIntent
 * stores a copy and sets intentPending. doCaptureScreen then creates, or reuses, a
 * MediaProjection, an ImageReader sized to the real display and a virtual display that mirrors the
 * screen into the reader's surface. It waits up to 6 seconds for one frame and converts it with
 * the bitmap pool when it can. captureAndCropByRect and captureScreen crop that frame. release
 * tears everything down, the stored intent included; it runs on a new intent, on failure or
 * timeout, and after each capture unless intentPending is set.
 */
package com.dortalor.app.translate_3.floating.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import com.dortalor.android.datasourceadapter.capture.ProjectionCallback
import com.dortalor.android.datasourceadapter.capture.ScreenCaptureListener
import com.dortalor.android.datasourceadapter.bitmap.recycleSafely
import com.dortalor.android.datasourceadapter.capture.SynchronizedSetHolder
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Capture screen to bitmap
 */
class CaptureScreenManager(context: Context, private val defaultDispatcher: CoroutineDispatcher) {
    val context = context
    private var projectionIntent: Intent? = null

    fun hasIntent(): Boolean = projectionIntent != null

    fun setProjectionIntent(intent: Intent) {
        // The earlier projection, display and reader are released before the new grant is stored,
        // so they cannot outlive it. The intent is cloned, so later changes to the caller's copy
        // do not reach it.
        release()
        projectionIntent = (intent.clone() as Intent)
        intentPending = true
    }

    private var imageReader: ImageReader? = null
    private var screenSize: Point? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var mediaProjection: MediaProjection? = null
    /**
     * Cleared each time a new ImageReader is made. When true, doCaptureScreen reads the latest
     * image at once instead of waiting for the listener.
     */
    var active = false
    /**
     * Set by setProjectionIntent and never cleared in this class; while it is true, the finally
     * block in doCaptureScreen keeps the projection, reader and display alive between captures.
     */
    var intentPending = false

    fun isActive(): Boolean = active

    private val windowManager by lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    /**
     * Projection and image callbacks, and the capture's messages, are delivered on the main looper.
     */
    private val mainHandler by lazy { Handler.createAsync(Looper.getMainLooper()) }

    /**
     * The full capture is recycled, even if cropping throws, unless the crop is the capture
     * itself; only the cropped bitmap is returned.
     */
    suspend fun captureAndCropByRect(rect: Rect, crop: Rect): Bitmap {
        val rawBitmap = doCaptureScreen()
        var cropped: Bitmap? = null
        try {
            return cropBitmap(rawBitmap, rect, crop).also { cropped = it }
        } finally {
            // Bitmap.createBitmap can return its source when the crop covers the whole image
            // unchanged; recycling in that case would destroy the returned result.
            if (cropped !== rawBitmap) rawBitmap.recycleSafely()
        }
    }

    /** The capture of crop inside rect, as a flow run on the default dispatcher. */
    fun captureScreen(rect: Rect, crop: Rect): Flow<Bitmap> =
        flow { emit(captureAndCropByRect(rect, crop)) }.flowOn(defaultDispatcher)

    suspend fun doCaptureScreen(): Bitmap {
        lateinit var targetBitmap: Bitmap
        val projectionData = projectionIntent
        if (projectionData == null) {
            val msg = "The media projection intent is not initialized"
            mainHandler.post { FragmentResultBridge.showMessage(context, msg) }
        }

        val mediaProjMgr =
            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        try {
            // A projection kept from an earlier capture is reused; a new one is obtained only
            // after release has cleared it.
            if (mediaProjection == null) {
                mediaProjection =
                    mediaProjMgr.getMediaProjection(Activity.RESULT_OK, projectionData?.clone() as Intent)
            }

            val metrics = Point()
            windowManager.defaultDisplay.getRealSize(metrics)
            // True when the display size matches the previous capture. A rotation from 1080x2400
            // to 2400x1080 makes it false, which forces a new reader and a resized display.
            val shouldReDraw = screenSize == metrics
            screenSize = metrics

            val width = metrics.x
            val height = metrics.y

            var reader = imageReader
            // RGBA_8888 with room for two images; a new reader is made when none exists or the
            // size changed.
            if (reader == null || !shouldReDraw) {
                reader = ImageReader.newInstance(
                    width,
                    height,
                    PixelFormat.RGBA_8888,  //The format of the Image that this reader will produce
                    2 // the maximum number of images the user will want to access simultaneously
                )
                // A new reader has no frame yet, so the next wait goes through the image-available
                // listener.
                active = false
                imageReader = reader
            }

            // An existing display is left alone when the size is unchanged; otherwise it is
            // resized and pointed at the new reader's surface. With no display, a projection
            // callback is registered and a public, own-content-only display is created.
            virtualDisplay = virtualDisplay?.also {
                if (shouldReDraw) return@also
                val dm = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }
                it.resize(width, height, dm.densityDpi)
                it.surface = reader.surface
            } ?: let {
                mediaProjection?.registerCallback(ProjectionCallback(this), mainHandler)
                mediaProjection?.createVirtualDisplay(
                    "screen-mirror-" + "virtualDisplay",
                    width, height,
                    DisplayMetrics().let {
                        windowManager.defaultDisplay.getMetrics(it)
                        it.densityDpi
                    },
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC or DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                    reader.surface, null, null
                )
            }
            // If no frame arrives within 6000 ms, the result is null. The code then releases
            // everything, posts a message and throws IllegalStateException, which passes through
            // the catch below.
            targetBitmap = withTimeoutOrNull(6_000L) {
                val activeReader = reader!!
                return@withTimeoutOrNull suspendCancellableCoroutine<Bitmap> { cont ->
                    if (active) {
                        // acquireLatestImage returns the newest frame and drops older ones.
                        // Closing the image returns its buffer to the reader, which holds at most
                        // two.
                        val image = activeReader.acquireLatestImage()!!
                        val bitmap = imageToBitmap(image, metrics)
                        image.close()
                        cont.resume(bitmap) { _ -> }
                    } else {
                        // executed and attempts are shared with the listener. Cancellation,
                        // including the timeout, sets executed and detaches the listener.
                        val attempts = Ref.IntRef()
                        val executed = AtomicBoolean(false)
                        activeReader.setOnImageAvailableListener(
                            ScreenCaptureListener(
                                executed,
                                this@CaptureScreenManager,
                                metrics,
                                cont,
                                attempts
                            ),
                            mainHandler
                        )
                        cont.invokeOnCancellation {
                            executed.set(true)
                            activeReader.setOnImageAvailableListener(null, null)
                        }
                    }
                }
            } ?: run {
                release()
                val msg = "No image data found"
                mainHandler.post { FragmentResultBridge.showMessage(context, msg) }
                error(msg)
            }
        } catch (err: Throwable) {
            val msg = err.message ?: err.localizedMessage
            LoggerProvider2.logger.tag("CaptureScreenManager")
            LoggerProvider2.logger.log("Message: $msg")
            release()
            throw err
        } finally {
            // Capture resources are kept while intentPending is set
            if (!intentPending) {
                release()
            }
        }
        return targetBitmap
    }

    fun imageToBitmap(image: Image, size: Point): Bitmap = image.toBitmap(size)

    /**
     * The listener is detached before the reader closes. Every field is nulled, including
     * projectionIntent, so another capture needs a new setProjectionIntent. active and
     * intentPending are left unchanged.
     */
    fun release() {
        imageReader?.setOnImageAvailableListener(null, null)
        imageReader?.close()
        virtualDisplay?.release()
        mediaProjection?.stop()

        projectionIntent = null
        imageReader = null
        virtualDisplay = null
        mediaProjection = null
    }

    @SuppressWarnings("NewApi")
    private fun Image.toBitmap(screenSize: Point): Bitmap {
        val planeArray = planes

        val imagePlane = planeArray[0]
        // Rows can carry padding, so the width comes from the stride. For example, rowStride 4352
        // and pixelStride 4 give 1088 pixels on a 1080-wide screen.
        val bitmapWidth = imagePlane.rowStride / imagePlane.pixelStride
        val config = Bitmap.Config.ARGB_8888

        // Take a mutable pooled bitmap of the frame's size; immutable entries are dropped from the pool
        var reusedBitmap: Bitmap? = null
        val reusableBitmaps = SynchronizedSetHolder.synchronizedSet.takeIf { it.isNotEmpty() }
        if (reusableBitmaps != null) {
            synchronized(reusableBitmaps) {
                val iterator = reusableBitmaps.iterator()
                while (iterator.hasNext()) {
                    // Cleared soft references are skipped but stay in the set.
                    val candidate = (iterator.next() as java.lang.ref.SoftReference<*>).get() as Bitmap? ?: continue
                    if (candidate.isMutable) {
                        if (candidate.width != bitmapWidth || candidate.height != screenSize.y) {
                            continue
                        }
                        // config is always ARGB_8888 here, so this yields 4.
                        val bytesPerPixel = when (config) {
                            Bitmap.Config.ARGB_8888 -> 4
                            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                            else -> 1
                        }
                        // For example, 1088 × 2400 × 4 = 10,444,800 bytes must fit in the
                        // candidate's allocation.
                        if (bitmapWidth * screenSize.y * bytesPerPixel <= candidate.allocationByteCount) {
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
        // rewind makes the copy start at the first byte of the plane.
        bitmap.copyPixelsFromBuffer(imagePlane.buffer.apply { rewind() })

        // A padded bitmap is cut back to the screen width and the padded one is recycled. A
        // narrower bitmap is returned as is, after a message is shown.
        return if (bitmap.width > screenSize.x) {
            Bitmap.createBitmap(bitmap, 0, 0, screenSize.x, screenSize.y).also {
                // Unused origin bitmap
                bitmap.recycleSafely()
            }
        } else {
            if (bitmap.width < screenSize.x) {
                FragmentResultBridge.showMessage(context, "Bitmap width is less than screen width")
            }
            bitmap
        }
    }

    companion object {

        /**
         * innerCrop is offset by cropRect's top-left corner and then clamped to the bitmap.
         * cropRect at (100,200) with innerCrop (10,20,310,220) gives (110,220,410,420), which is
         * 300x200. On a 1080-wide bitmap, a left of 900 clamps the width to 180.
         */
        fun cropBitmap(bitmap: Bitmap, cropRect: Rect, innerCrop: Rect): Bitmap {
            val rect = Rect(
                /* left= */ cropRect.left + innerCrop.left,
                /* top= */ cropRect.top + innerCrop.top,
                /* right= */ cropRect.left + innerCrop.right,
                /* bottom= */ cropRect.top + innerCrop.bottom
            )

            // Calculate the width and height of the regions to crop based on actual bitmap size
            var width = rect.width()
            if (width > bitmap.width - rect.left) {
                width = bitmap.width - rect.left
            }

            var height = rect.height()
            if (height > bitmap.height - rect.top) {
                height = bitmap.height - rect.top
            }

            // Illegal values are only logged; Bitmap.createBitmap then throws
            // IllegalArgumentException for a negative origin or a size of zero or less.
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
