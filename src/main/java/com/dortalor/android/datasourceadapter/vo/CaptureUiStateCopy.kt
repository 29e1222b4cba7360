package com.dortalor.android.datasourceadapter.vo

import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.model.StateTranslate
import com.dortalor.android.datasourceadapter.ocr.TextBlockItem

/** The state with the given fields changed, as Kotlin callers copy it. */
fun CaptureUiState.copy(
    stateTranslate: StateTranslate = this.stateTranslate,
    languageFrom: LanguageModel = this.languageFrom,
    languageTo: LanguageModel = this.languageTo,
    textRaw: String? = this.textRaw,
    textTranslated: String? = this.textTranslated,
    rawAnnotationText: List<TextBlockItem> = this.rawAnnotationText,
    translatedAnnotationText: List<*> = this.translatedAnnotationText
): CaptureUiState = CaptureUiState.copy(
    this, stateTranslate, languageFrom, languageTo, textRaw, textTranslated, rawAnnotationText, translatedAnnotationText, 0
)
