/*
 * Builds a history entry from the view model's current UI state, stores it through the history use
 * case, and then sets a boolean flag in shared preferences.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import androidx.core.content.edit
import com.dortalor.app.translate_3.domain.model.HistoryModel

class AddHistoryAction(
    private val model: TranslateRealTimeViewModel
) {
    suspend operator fun invoke() {
        val state = model._uiState.value
        val realTime = model.sharePreferenceProvider

        model.historyUseCase.saveHistory(
            HistoryModel(
                state.translatedTimeStamp,
                false,
                state.languageFrom,
                state.languageTo,
                state.speakingText,
                state.speakingTranslatedText
            )
        )
        // This runs only after saveHistory returns, so the flag is not set if saving throws.
        realTime.sharedPreferences.edit { putBoolean("PREF_HAVE_TRANSLATE", true) }
    }
}
