/*
 * Forwards vision results, received as a plain function callback, to the result handler. When a
 * bitmap is held, it first wraps it in a camera-image graphic and adds that to the overlay.
 */
package com.dortalor.app.translate_3.presentation.ocr.live

import android.graphics.Bitmap
import km.b_2
import vision.CameraImageGraphic
import vision.VisionResultHandler

internal class ResultsListener(
    private val graphicOverlay: GraphicOverlayManager,
    private val processor: ResultHandler
) : Function1<Any?, Unit> {

    private val bitmap: Bitmap? = null

    override fun invoke(results: Any?) {
        bitmap?.let { safeBitmap ->
            b_2.a.i("VisionProcessorBase")
            b_2.a.a("Original camera image dimensions: ${safeBitmap.width}x${safeBitmap.height}")
            val imageGraphic = CameraImageGraphic(
                overlay = graphicOverlay,
                image = safeBitmap
            )
            // The overlay's graphics list is changed only while holding the overlay's own lock.
            synchronized(graphicOverlay.lock) {
                graphicOverlay.graphics.add(imageGraphic)
            }
        }
        // Results go straight to the concrete handler's callback
        val handler = processor as VisionResultHandler
        // Neither cast is checked. A processor that is not a VisionResultHandler, or results of
        // another type, throws ClassCastException here.
        handler.onResult(results as oe.f_2)
    }
}
