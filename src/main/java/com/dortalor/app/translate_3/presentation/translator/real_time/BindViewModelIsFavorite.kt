/*
 * Returns the state's isFavorite value unchanged, with no other logic or side effects.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState

internal fun bindViewModelIsFavorite(
    state: TranslateRealTimeUiState
) = state.isFavorite
