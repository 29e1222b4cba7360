package com.dortalor.app.translate_3.presentation.translator.real_time

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits false right away, then true once the timeout has elapsed.
private fun stopStreamingTimeoutFlow(): Flow<Boolean> = flow {
    // The early false gives consumers a value before the 60 s wait ends.
    emit(false)
    delay(60000L)
    emit(true)
}
