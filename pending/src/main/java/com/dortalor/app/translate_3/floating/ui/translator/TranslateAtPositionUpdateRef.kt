/*
 * Passes a list to the view model's updateTranslationState and returns that call's result
 * unchanged.
 */
package com.dortalor.app.translate_3.floating.ui.translator

internal class TranslateAtPositionUpdateRef(
    private val viewModel: TranslatorFloatViewModel
) {
    suspend fun invoke(list: List<Any?>): Any? {
        return viewModel.updateTranslationState(list)
    }
}
