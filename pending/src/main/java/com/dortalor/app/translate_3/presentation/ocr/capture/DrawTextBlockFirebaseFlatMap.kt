/*
 * Emits every value of the flow built by transferFlowFirebaseTextBlock into the given collector,
 * suspending until that flow completes.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun CaptureTranslateViewModel.drawTextBlockFirebaseFlatMap(
    it: FlowCollector<Map<String, String>>,
    translatedAnnotation: Map<String, TranslatedAnnotation>,
) {
    it.emitAll(transferFlowFirebaseTextBlock(translatedAnnotation))
}
