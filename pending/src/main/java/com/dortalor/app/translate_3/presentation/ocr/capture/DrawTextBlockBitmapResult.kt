/*
 * Logs a translated-text map, pairs its values by order with the stored raw annotations while
 * keeping their bounds, saves that list in the capture state, then calls processTranslationResult.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import android.graphics.Bitmap
import com.dortalor.android.datasourceadapter.annotation.TextAnnotation
import com.dortalor.android.datasourceadapter.logging.LoggerProvider
import kotlinx.coroutines.flow.update

internal suspend fun CaptureTranslateViewModel.drawTextBlockBitmapResult(
    result: Map<String, String>,
    it: Bitmap,
    translatedAnnotation: Map<String, *>,
) {
    LoggerProvider.AppLog.setTag("CaptureTranslateViewModel")
    LoggerProvider.AppLog.log("drawTextBlockBitmap:   result: $result")
    // Pair each translated text with the source annotation it belongs to
    val rawAnnotationText = result.values.zip(_uiCaptureState.value.rawAnnotationText)
    val translatedAnnotationText = rawAnnotationText.map {
        TextAnnotation(it.first, it.second.bounds)
    }
    _uiCaptureState.update {
        it.copy(translatedAnnotationText = translatedAnnotationText)
    }
    processTranslationResult(it, false, translatedAnnotation, null, result)
}
