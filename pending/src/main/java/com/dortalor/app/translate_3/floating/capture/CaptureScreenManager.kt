package com.dortalor.app.translate_3.floating.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Point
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
import com.dortalor.android.datasourceadapter.display.DensityUtils
import com.dortalor.android.datasourceadapter.logging.Logger
import com.dortalor.android.datasourceadapter.message.MessageUtils
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Capture screen to bitmap
 */
class CaptureScreenManager {
    /**
     * Keeps one projection, image reader and virtual display across calls. release() drops all
     * three.
     */
    lateinit var context: Context
    private var projectionIntent: Intent? = null

    fun setProjectionIntent(intent: Intent) {
        projectionIntent = intent
    }

    private var imageReader: ImageReader? = null
    private var screenSize: Point? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var mediaProjection: MediaProjection? = null
    private var isActive = false
    var intentPending = false
    /**
     * Projection and image callbacks are delivered on the main looper.
     */
    private val lazyLock by lazy { Handler.createAsync(Looper.getMainLooper()) }

    suspend fun doCaptureScreen(): Bitmap? {
        lateinit var targetBitmap: Bitmap
        val projectionData = projectionIntent
        if (projectionData == null) {
            val msg = "The media projection intent is not initialized"
            MessageUtils.showMessage(context, msg)
        }

        val mediaProjMgr =
            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        try {
            if (mediaProjection == null) {
                mediaProjection =
                    mediaProjMgr.getMediaProjection(Activity.RESULT_OK, projectionData?.clone() as Intent)
            }

            val metrics = Point()
            (DensityUtils.lazyWindowManager.value as WindowManager).defaultDisplay.getRealSize(metrics)
            // True when the display size is unchanged since the last call. Then the existing
            // reader and virtual display are reused as they are.
            val shouldReDraw = screenSize == metrics
            screenSize = metrics

            val width = metrics.x
            val height = metrics.y

            var reader = imageReader
            if (reader == null || !shouldReDraw) {
                reader = ImageReader.newInstance(
                    width,
                    height,
                    PixelFormat.RGBA_8888,  //The format of the Image that this reader will produce
                    2 // the maximum number of images the user will want to access simultaneously
                )
                // A fresh reader has not delivered a frame yet, so the capture waits for the image
                // listener.
                isActive = false
                imageReader = reader
            }

            // An existing display is resized onto the new reader's surface only when the size
            // changed. Otherwise a new display is created after the projection callback is
            // registered.
            virtualDisplay = virtualDisplay?.also {
                if (shouldReDraw) return@also
                val wm = DensityUtils.lazyWindowManager.value as WindowManager
                val dm = DisplayMetrics().also { wm.defaultDisplay.getMetrics(it) }
                it.resize(width, height, dm.densityDpi)
                it.surface = reader.surface
            } ?: let {
                mediaProjection?.registerCallback(ProjectionCallback(this), lazyLock)
                mediaProjection?.createVirtualDisplay(
                    "screen-mirror-" + "virtualDisplay",
                    width, height,
                    DisplayMetrics().let {
                        val wm = DensityUtils.lazyWindowManager.value as WindowManager
                        wm.defaultDisplay.getMetrics(it)
                        it.densityDpi
                    },
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC or DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                    reader.surface, null, null
                )
            }
            // The capture has 6 seconds. On timeout, resources are released, a message is shown
            // and an IllegalStateException is thrown.
            targetBitmap = withTimeoutOrNull(6_000L) {
                val activeReader = reader!!
                return@withTimeoutOrNull suspendCancellableCoroutine<Bitmap> { cont ->
                    if (isActive) {
                        val image = activeReader.acquireLatestImage()!!
                        val bitmap = imageToBitmap(image, metrics)
                        // Closing the image returns it to the reader, which holds at most 2
                        // images.
                        image.close()
                        cont.resume(bitmap) { _ -> }
                    } else {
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
                            lazyLock
                        )
                        // On cancellation, including the timeout, the listener is marked executed
                        // and detached, so a late frame cannot resume the continuation.
                        cont.invokeOnCancellation {
                            executed.set(true)
                            activeReader.setOnImageAvailableListener(null, null)
                        }
                    }
                }
            } ?: run {
                release()
                val msg = "No image data found"
                MessageUtils.showMessage(context, msg)
                error(msg)
            }
        } catch (err: Throwable) {
            val msg = err.message ?: err.localizedMessage
            val logger = Logger.instance
            logger.tag("CaptureScreenManager")
            logger.log("Message: $msg")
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

    private fun imageToBitmap(image: Image, size: Point): Bitmap {
        val plane = image.planes[0]
        val pixelStride = plane.pixelStride
        // rowStride can exceed width × pixelStride. For example, width 1080, pixelStride 4 and
        // rowStride 4352 give rowPadding 32 and a padded bitmap width of 1088, which is then
        // cropped to 1080.
        val rowPadding = plane.rowStride - pixelStride * size.x
        val bitmap = Bitmap.createBitmap(
            size.x + rowPadding / pixelStride,
            size.y,
            Bitmap.Config.ARGB_8888
        )
        bitmap.copyPixelsFromBuffer(plane.buffer)
        return Bitmap.createBitmap(bitmap, 0, 0, size.x, size.y)
    }

    /**
     * Each field is null-checked and cleared, so repeated calls do nothing further.
     */
    fun release() {
        virtualDisplay?.release()
        virtualDisplay = null
        imageReader?.close()
        imageReader = null
        mediaProjection?.stop()
        mediaProjection = null
    }
}
