/*
 * Passes position changes to _positionSelected once they settle for 100 ms, dropping empty,
 * zero-sized or repeated rectangles.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot

internal suspend fun observePositionSelectedChange1(model: TranslatorFloatViewModel) {
    model._positionChangedFlow
        .debounce(100L)
        .filterNot { it.isEmpty }
        .distinctUntilChanged { old, new -> old == new }
        .filterNot { it == model._positionSelected.replayCache.lastOrNull() }
        .filterNot { it.width() <= 0 || it.height() <= 0 }
        .collectLatest {
            model._positionSelected.emit(it)
        }
}
