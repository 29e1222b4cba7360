/*
 * Returns the translator to its starting state: default UI state, no translated blocks, no
 * captured bitmap, and empty rectangles for both position flows.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import android.graphics.Rect
import com.dortalor.android.datasourceadapter.yn.TranslatorUiState
import kotlinx.coroutines.flow.update

internal suspend fun TranslatorFloatViewModel.resetTranslatorState() {
    _uiState.update { TranslatorUiState.DEFAULT }
    _translatedTextBlocks.update { emptyList() }
    _fullScreenBitmapCapture.update { null }
    _positionChangedFlow.update { Rect() }
    _positionSelected.tryEmit(Rect())
}
