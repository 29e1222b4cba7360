package com.dortalor.app.translate_3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The device's PDF renderer (pdfium, which Robolectric doesn't hold), drawn by pdfbox-android as a device draws it;
 * robolectric.properties hands it to every run, the start's and the tests'.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    lateinit var document: PDDocument

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        document = PDDocument.load(FileInputStream(input.fileDescriptor))
    }

    @Implementation
    protected fun getPageCount() = document.numberOfPages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page =
        ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java, ClassParameter(PdfRenderer::class.java, renderer), ClassParameter(Int::class.java, index))

    @Implementation
    protected fun close() = document.close()

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private lateinit var document: PDDocument
        private var index = 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            document = Shadow.extract<ShadowPdfRenderer>(renderer).document
            this.index = index
        }

        @Implementation
        protected fun getWidth() = document.getPage(index).mediaBox.width.toInt()

        @Implementation
        protected fun getHeight() = document.getPage(index).mediaBox.height.toInt()

        @Implementation
        protected fun render(destination: Bitmap, clip: Rect?, transform: Matrix?, renderMode: Int) {
            Canvas(destination).drawBitmap(PDFRenderer(document).renderImage(index, destination.width / getWidth().toFloat()), 0f, 0f, null)
        }

        @Implementation
        protected fun close() = Unit
    }
}
