/*
 * Clears the translateByWatchAds flag in the model state, leaving everything else unchanged.
 */
package com.dortalor.app.translate_3.presentation.translator

import kotlinx.coroutines.flow.update

internal suspend fun TranslatorViewModel.countNumberTranslateReset() {
    _modelGptState.update { it.copy(translateByWatchAds = false) }
}
