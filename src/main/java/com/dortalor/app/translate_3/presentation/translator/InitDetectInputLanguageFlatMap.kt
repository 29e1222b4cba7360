package com.dortalor.app.translate_3.presentation.translator

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Each call builds a new cold flow, so getLanguageUseCase runs once per collection.
 */
class InitDetectInputLanguageFlatMap(private val model: TranslatorViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: String) {
        // Wraps the language lookup in a cold flow and forwards its items.
        collector.emitAll(flow { InitDetectInputLanguageFlow(model, value).invoke(this) })
    }
}
