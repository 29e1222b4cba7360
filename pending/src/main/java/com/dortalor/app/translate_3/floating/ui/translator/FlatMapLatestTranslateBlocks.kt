/*
 * Passes text blocks to the view model's translateTextBlocksExtracted and emits all values of the
 * resulting flow into the given collector.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatMapLatestTranslateBlocks(
    private val viewModel: TranslatorFloatViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, textBlocks: List<Any?>) {
        collector.emitAll(viewModel.translateTextBlocksExtracted(textBlocks))
    }
}
