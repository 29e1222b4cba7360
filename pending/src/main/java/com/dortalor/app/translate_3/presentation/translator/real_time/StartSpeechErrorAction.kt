/*
 * Passes the collector and the start error on to the view model's
 * handleStartSpeechRecognitionException, adding no behaviour of its own.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import kotlinx.coroutines.flow.FlowCollector

class StartSpeechErrorAction(
    private val model: TranslateRealTimeViewModel
) {
    suspend operator fun <T> invoke(
        collector: FlowCollector<T>,
        error: Throwable
    ) {
        model.handleStartSpeechRecognitionException(collector, error)
    }
}
