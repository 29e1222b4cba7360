/*
 * Pipes every pair from handleTranslateText for one recognized result into the collector,
 * suspending until that translation flow completes.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun TranslateRealTimeViewModel.emitTranslation(
    collector: FlowCollector<Any?>,
    upstreamValue: VoiceRecognizedResult
) {
    collector.emitAll(handleTranslateText(upstreamValue))
}
