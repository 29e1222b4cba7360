package com.dortalor.android.datasourceadapter.textcapture

import android.graphics.Bitmap
import com.dortalor.android.datasourceadapter.ocr.TextOCRProvider
import com.google.mlkit.vision.text.Text

/**
 * The words of a captured picture with their boxes (TextCaptureImageProviderImpl): on the device
 * by the recognizer for the language, by the Firebase cloud recognizer, or by the remote OCR
 * service.
 */
interface TextCaptureImageProvider : TextOCRProvider {
    suspend fun observeTextRectBitmap(bitmap: Bitmap, languageCode: String?): List<Text.Element>

    suspend fun observeTextRectFirebase(bitmap: Bitmap): List<Text.Element>
}
