package com.dortalor.android.datasourceadapter.quicktranslate

import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.model.QuickTranslateConfigModel

/** The state's copy with named members, as its Kotlin callers call it; unnamed members are kept. */
fun QuickTranslateUiState.copy(
    languageFrom: LanguageModel = this.languageFrom,
    languageTo: LanguageModel = this.languageTo,
    quickTranslateConfig: QuickTranslateConfigModel = this.quickTranslateConfig,
    enableModelGpt: Boolean = this.enableModelGpt
) = QuickTranslateUiState(languageFrom, languageTo, quickTranslateConfig, enableModelGpt)
