/*
 * Emits exactly one item, the Result of getLanguageUseCase for the stored value, and
 * InitDetectInputLanguageFlatMap runs it inside a cold flow.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.app.translate_3.domain.model.LanguageModel
import kotlinx.coroutines.flow.FlowCollector

internal class InitDetectInputLanguageFlow(
    private val model: TranslatorViewModel,
    private val value: String,
) {
    suspend fun invoke(collector: FlowCollector<Result<LanguageModel>>) {
        collector.emit(model.getLanguageUseCase(value))
    }
}
