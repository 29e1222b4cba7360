package com.dortalor.android.datasourceadapter.ocr

import android.graphics.Bitmap
import com.google.mlkit.vision.text.Text

/**
 * Text found in a picture by the remote OCR service (TextCaptureImageProviderImpl), each word with
 * its box on the picture.
 */
interface TextOCRProvider {
    suspend fun observeTextRectRemote(access_token: String, bitmap: Bitmap): Result<List<Text.Element>>
}
