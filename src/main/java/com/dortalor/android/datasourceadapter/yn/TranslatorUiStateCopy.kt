package com.dortalor.android.datasourceadapter.yn

import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.model.QuickTranslateMode

/** The state's copy with named members, as its Kotlin callers call it; unnamed members are kept. */
fun TranslatorUiState.copy(
    isSwapLanguage: Boolean = this.isSwapLanguage,
    timeStamp: Long = this.timeStamp,
    textInput: String = this.textInput,
    textOutput: String = this.textOutput,
    languageFrom: LanguageModel = this.languageFrom,
    languageTo: LanguageModel = this.languageTo,
    isLoading: Boolean = this.isLoading,
    limitCharacter: Boolean = this.limitCharacter,
    error: Throwable? = this.error,
    isTyping: Boolean = this.isTyping,
    isCapturingScreen: Boolean = this.isCapturingScreen,
    translationMode: QuickTranslateMode = this.translationMode,
    textBlocksTranslated: List<*> = this.textBlocksTranslated,
    textBlocksSelected: List<*> = this.textBlocksSelected,
) = TranslatorUiState(
    isSwapLanguage, timeStamp, textInput, textOutput, languageFrom, languageTo, isLoading, limitCharacter, error,
    isTyping, isCapturingScreen, translationMode, textBlocksTranslated, textBlocksSelected
)
