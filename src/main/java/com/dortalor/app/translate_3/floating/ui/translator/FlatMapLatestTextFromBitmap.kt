/*
 * Emits into the given collector all values of the flow that the view model's getTextFromBitmap
 * returns for a bitmap.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FlatMapLatestTextFromBitmap(
    private val viewModel: TranslatorFloatViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, bitmap: Bitmap) {
        collector.emitAll(viewModel.getTextFromBitmap(bitmap))
    }
}
