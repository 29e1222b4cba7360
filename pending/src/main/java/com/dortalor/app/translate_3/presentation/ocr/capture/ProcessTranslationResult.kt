/*
 * Renders the translated text onto the captured bitmap on ioDispatcher, stores the translations as
 * the state's rawText, and only then sends the rendered image as an ImageCaptured event, so the
 * state is updated before the event goes out.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import android.graphics.Bitmap
import com.dortalor.android.datasourceadapter.vo.ImageCaptured
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun CaptureTranslateViewModel.processTranslationResult(
    bitmap: Bitmap,
    translatedTexts: Map<String, String>,
    textBlocks: Map<String, String>,
    blockRects: Map<String, String>,
    isOverlay: Boolean
) {
    // Render the result bitmap off the main thread
    val imageBitmap = withContext(ioDispatcher) {
        drawTranslatedBitmap(
            originalBitmap = bitmap,
            texts = translatedTexts,
            textBlocks =textBlocks,
            blockRects = blockRects,
            isOverlay = isOverlay
        )
    }

    // The translated values are joined one per line in the map's iteration order, and an empty map
    // gives an empty string.
    _uiCaptureState.update { state ->
        state.copy(
            rawText = translatedTexts.values.joinToString("\n")
        )
    }
    eventChannel.send(ImageCaptured(imageBitmap))
}
