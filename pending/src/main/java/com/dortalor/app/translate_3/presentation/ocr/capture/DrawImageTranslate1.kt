/*
 * Replays a capture from the stored original bitmap. It sends the raw image first, then either
 * draws the state's translated annotation texts onto it and publishes them, or sends NoTextFound.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.quicktranslate2.ActionRouter
import com.dortalor.android.datasourceadapter.vo.AnnotationRenderer
import com.dortalor.android.datasourceadapter.vo.ImageCaptured
import com.dortalor.android.datasourceadapter.vo.ImageRaw
import com.dortalor.android.datasourceadapter.capture.NoTextFound
import kotlinx.coroutines.flow.update

internal suspend fun CaptureTranslateViewModel.drawImageTranslate1() {
    val origin = originBitmap
    // With no stored original there is nothing to redraw, so the capture and translation start
    // over.
    if (origin == null) { getBitmapAndTranslate(); return }
    eventChannel.send(ImageRaw(origin))
    val texts = uiCaptureUiState.value.translatedAnnotationText
    // An empty annotation list sends NoTextFound instead of an image.
    if (texts.isNotEmpty()) {
        val annotated = AnnotationRenderer.drawAnnotations(application, origin, texts)
        // Each annotation text becomes one line of translatedText, and the state is updated before
        // the annotated image is sent.
        _uiCaptureState.update { it.copy(translatedText = texts.joinToString(separator = "\n", transform = ActionRouter(26))) }
        eventChannel.send(ImageCaptured(annotated))
    } else {
        eventChannel.send(NoTextFound)
    }
}
