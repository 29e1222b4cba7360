/*
 * Emits into the given collector all values of the flow that extractTextBlocksFromBitmap on the
 * view model returns for a bitmap.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatMapLatestBlocksFromBitmap(
    private val viewModel: TranslatorFloatViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, bitmap: Bitmap) {
        collector.emitAll(viewModel.extractTextBlocksFromBitmap(bitmap))
    }
}
