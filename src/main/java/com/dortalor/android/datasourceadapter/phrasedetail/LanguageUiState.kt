package com.dortalor.android.datasourceadapter.phrasedetail

import com.dortalor.app.translate_3.domain.model.LanguageModel

/**
 * Equality and hash depend only on the language pair.
 */
data class LanguageUiState(val languages: Pair<LanguageModel, LanguageModel>) {
    override fun toString(): String = "LanguageUIState(language=$languages)"
}
