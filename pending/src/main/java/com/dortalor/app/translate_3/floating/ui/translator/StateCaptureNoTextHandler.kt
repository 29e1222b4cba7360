/*
 * Reacts to a thrown error by calling b with true on the view model's _noTextFoundFlow.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import kotlinx.coroutines.flow.FlowCollector

internal class StateCaptureNoTextHandler(
    private val viewModel: TranslatorFloatViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, t: Throwable) {
        viewModel._noTextFoundFlow.b(true)
    }
}
