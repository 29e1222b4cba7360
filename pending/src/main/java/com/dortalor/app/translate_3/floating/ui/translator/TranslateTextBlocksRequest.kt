/*
 * Translates the text of OCR text blocks into the view model's target language and leaves the
 * result in a shared reference for the caller. The block texts go out as one
 * NormalTranslateRequest with the target code, the outcome lands in translationHolder, and only
 * then is _translatedTextBlocks reset to an empty list.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import com.dortalor.android.datasourceadapter.ocr.TextBlock
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.domain.model.ArrayTranslation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class TranslateTextBlocksRequest(
    private val viewModel: TranslatorFloatViewModel,
    private val textBlocks: List<TextBlock>,
    private val translationHolder: Ref.ObjectRef<ArrayTranslation?>
) {
    suspend fun invoke(scope: CoroutineScope) {
        val code = viewModel.languageTo.code
        val textBlocks = textBlocks
        // Presized to the block count; the loop keeps the blocks' order, so three blocks give
        // three strings in the same sequence.
        val arrayList = ArrayList<String>(textBlocks.size)
        for (item in textBlocks) {
            arrayList.add(item.text)
        }
        // A failed translation falls back to an empty result
        translationHolder.element = viewModel.normalTranslateUseCase(
            NormalTranslateRequest("", null, code, arrayList)
        ).getOrNull() ?: ArrayTranslation(emptyList())
        viewModel._translatedTextBlocks.update { emptyList() }
    }
}
