package com.dortalor.app.translate_3.floating.ui.translator

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot

// Captures the full screen each time a capture is requested for the selected position
internal suspend fun TranslatorFloatViewModel.observePositionSelectedChangeBody() {
    // Only the last request within 100 ms counts; zero values and an empty selection never start a
    // capture.
    _fullScreenCaptureChangedFlow.debounce(100L)
        .filterNot { it == 0L }
        .filterNot { _positionChangedFlow.value.isEmpty() }
        .collectLatest { captureFlow() }
}
