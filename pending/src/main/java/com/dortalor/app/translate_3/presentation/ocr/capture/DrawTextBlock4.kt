/*
 * Publishes an annotated bitmap with its text lines, updating the capture state before the image
 * is sent as ImageCaptured.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import android.graphics.Bitmap
import com.dortalor.android.datasourceadapter.quicktranslate2.ActionRouter
import com.dortalor.android.datasourceadapter.vo.ImageCaptured
import kotlinx.coroutines.flow.update

internal suspend fun CaptureTranslateViewModel.drawTextBlock4(value: Pair<Bitmap, List<String>>) {
    val (annotated, texts) = value
    // Keeping the list in translatedAnnotationText lets drawImageTranslate1 later redraw these
    // annotations over the original bitmap.
    _uiCaptureState.update { it.copy(translatedText = texts.joinToString(separator = "\n", transform = ActionRouter(27)), translatedAnnotationText = texts) }
    eventChannel.send(ImageCaptured(annotated))
}
