/*
 * Emits a single list holding the OCR text block of each translated block, in the same order; an
 * empty input list emits an empty list.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import com.dortalor.android.datasourceadapter.ocr.TextBlock
import com.dortalor.android.datasourceadapter.yn.TranslatedTextBlock
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun extractTextBlocksFromBitmap1(
    translatedBlock: List<TranslatedTextBlock>,
    collector: FlowCollector<List<TextBlock>>,
) {
    collector.emit(translatedBlock.map { it.textBlock })
}
