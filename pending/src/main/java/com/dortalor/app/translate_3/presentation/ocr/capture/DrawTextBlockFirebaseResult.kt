/*
 * Pairs translated values by order with the stored raw annotations, keeping their bounds, saves
 * that list to the capture state, then calls processTranslationResult.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import android.graphics.Bitmap
import com.dortalor.android.datasourceadapter.annotation.TextAnnotation
import kotlinx.coroutines.flow.update

internal suspend fun CaptureTranslateViewModel.drawTextBlockFirebaseResult(
    result: Map<String, String>,
    it: Bitmap,
    translatedAnnotation: Map<String, TranslatedAnnotation>,
) {
    // Pair each translated text with the source annotation it belongs to
    val rawAnnotationText = result.values.zip(_uiCaptureState.value.rawAnnotationText)
    val translatedAnnotationText = rawAnnotationText.map {
        TextAnnotation(it.first, it.second.bounds)
    }
    _uiCaptureState.update {
        it.copy(translatedAnnotationText = translatedAnnotationText)
    }
    // Here the flag is true, and translatedAnnotation goes in the fourth argument with null in the
    // third.
    processTranslationResult(it, true, null, translatedAnnotation, result)
}
