/*
 * Reacts to a thrown error by calling b with true on the view model's _noTextFoundFlow.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TranslateAtPositionErrorHandler(
    private val viewModel: TranslatorFloatViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, t: Throwable) {
        viewModel._noTextFoundFlow.b(true)
        // The copy changes only isLoading, so every other field of the UI state keeps its current
        // value.
        viewModel._uiState.update { it.copy(isLoading = false) }
    }
}
