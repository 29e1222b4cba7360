/*
 * Turns signals on the model's no-text flow, throttled to one per 1500 ms, into
 * dispatchNoTextState calls; a newer signal cancels an unfinished dispatch.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import com.dortalor.app.translate_3.extension.throttleLatest
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeNoTextFound1(model: TranslatorFloatViewModel) {
    model._noTextFoundFlow
        .throttleLatest(1500L)
        .collectLatest {
            model.dispatchNoTextState()
        }
}
