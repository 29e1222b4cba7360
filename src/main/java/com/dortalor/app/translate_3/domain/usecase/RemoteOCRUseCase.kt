/*
 * Callable wrapper that hands a picture link and its bitmap to the OCR provider's remote
 * text-rectangle call and returns that result.
 */
package com.dortalor.app.translate_3.domain.usecase

import android.graphics.Bitmap
import com.dortalor.android.datasourceadapter.ocr.TextOCRProvider

class RemoteOCRUseCase(
    private val textOCRProvider: TextOCRProvider,
) {
    /**
     * The image is forwarded together with pictureLink.
     */
    suspend operator fun invoke(
        pictureLink: String, image: Bitmap
    ) = textOCRProvider.observeTextRectRemote(pictureLink, image)
}
