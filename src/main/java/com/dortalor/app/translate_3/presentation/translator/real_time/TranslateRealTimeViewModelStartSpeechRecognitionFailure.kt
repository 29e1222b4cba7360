/*
 * Emits the given throwable downstream, wrapped in a failed Result.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<Any?>>.emitSpeechRecognitionFailure(failure: Throwable) {
    emit(Result.failure(failure))
}
