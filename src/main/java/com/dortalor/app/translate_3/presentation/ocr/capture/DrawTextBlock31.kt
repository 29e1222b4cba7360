/*
 * Draws the texts onto the bitmap with AnnotationRenderer, then emits the drawn bitmap paired with
 * the same text list as a single value to the collector.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import android.graphics.Bitmap
import com.dortalor.android.datasourceadapter.vo.AnnotationRenderer
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CaptureTranslateViewModel.emitAnnotatedBitmap(collector: FlowCollector<Pair<Bitmap, List<String>>>, bitmap: Bitmap, texts: List<String>) {
    val annotated = AnnotationRenderer.drawAnnotations(getApplication(), bitmap, texts)
    collector.emit(annotated to texts)
}
