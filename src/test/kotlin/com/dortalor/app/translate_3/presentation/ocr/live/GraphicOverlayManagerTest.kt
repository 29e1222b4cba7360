package com.dortalor.app.translate_3.presentation.ocr.live

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import com.dortalor.android.datasourceadapter.graphic.TextLiveCameraGraphic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphicOverlayManagerTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private fun drawnAt(overlay: GraphicOverlayManager, width: Int, height: Int) {
        overlay.layout(0, 0, width, height)
        overlay.draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun imageFillsTheViewCroppedEquallyAndRelayoutRebuildsTheTransform() {
        val overlay = GraphicOverlayManager(context, Robolectric.buildAttributeSet().build())
        overlay.imageWidth = 400
        overlay.imageHeight = 400

        // A wide view crops the square image top and bottom.
        drawnAt(overlay, 1000, 500)
        assertEquals(2.5f, overlay.scaleFactor)
        assertEquals(0f, overlay.offsetX)
        assertEquals(250f, overlay.offsetY)
        assertFalse(overlay.matrixDirty)

        // A new size marks the transform stale; a tall view crops left and right.
        overlay.layout(0, 0, 500, 1000)
        assertTrue(overlay.matrixDirty)
        drawnAt(overlay, 500, 1000)
        assertEquals(250f, overlay.offsetX)
        assertEquals(0f, overlay.offsetY)

        // Image x 100 lands on the view's left edge, or on its right edge when mirrored.
        val graphic = TextLiveCameraGraphic(overlay, emptyMap(), emptyMap(), context)
        assertEquals(0f, graphic.translateX(100f))
        overlay.flipped = true
        assertEquals(500f, graphic.translateX(100f))
    }
}
