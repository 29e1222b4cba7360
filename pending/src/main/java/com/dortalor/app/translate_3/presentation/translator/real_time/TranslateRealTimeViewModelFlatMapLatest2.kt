/*
 * Feeds the collector every value of the flow built from one upstream Result, suspending until
 * that flow completes.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun TranslateRealTimeViewModel.flatMapLatestTwo(
    collector: FlowCollector<Any?>,
    upstreamValue: Result<Any?>
) {
    collector.emitAll(getCombineStartStreamingAndTimeOutFlow(upstreamValue))
}
