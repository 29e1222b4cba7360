/*
 * Forwards every item that languageDetectUseCase yields for the given text into the outer
 * collector.
 */
package com.dortalor.app.translate_3.presentation.translator

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class InitDetectInputDetectFlatMap(private val model: TranslatorViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: String) {
        collector.emitAll(model.languageDetectUseCase(value))
    }
}
