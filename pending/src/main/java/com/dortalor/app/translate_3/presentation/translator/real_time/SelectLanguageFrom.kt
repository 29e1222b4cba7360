package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState
import com.dortalor.app.translate_3.domain.model.LanguageModel

/**
 * May be null when the state holds no source language.
 */
val selectLanguageFrom: suspend (TranslateRealTimeUiState) -> LanguageModel? = { it.languageFrom }
