package com.dortalor.android.datasourceadapter.home

import com.dortalor.app.translate_3.domain.model.LanguageModel

/** The state's copy with named members, as its Kotlin callers call it; unnamed members are kept. */
fun HomeUiState.copy(
    languageFrom: LanguageModel = this.languageFrom,
    languageTo: LanguageModel = this.languageTo
) = HomeUiState(languageFrom, languageTo)
