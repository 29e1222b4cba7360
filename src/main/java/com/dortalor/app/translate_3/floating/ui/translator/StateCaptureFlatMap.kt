package com.dortalor.app.translate_3.floating.ui.translator

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards the capture flow built for the latest pair downstream
internal suspend fun TranslatorFloatViewModel.stateCapture(
    pair: Pair<*, *>,
    collector: FlowCollector<Unit>
) {
    // emitAll suspends until the built flow completes, forwarding each value to collector.
    collector.emitAll(stateCaptureTransform(pair))
}
