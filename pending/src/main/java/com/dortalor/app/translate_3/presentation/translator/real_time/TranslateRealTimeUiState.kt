package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.app.translate_3.domain.model.LanguageModel

/**
 * The voice translation screen: the finished lines heard and their translations, the line being
 * spoken, the language pair, and the microphone and screen states.
 */
data class TranslateRealTimeUiState(
    val isLoading: Boolean,
    val isRecognizing: Boolean,
    val isFavorite: Boolean,
    val isShowTvHint: Boolean,
    val isTranslatingOnSwap: Boolean,
    val conversation: List<String>,
    val speakingText: String,
    val conversationTranslated: List<String>,
    val speakingTranslatedText: String,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val btMicState: ButtonMicUIState?,
    val screenState: ScreenState,
    val translatedTimeStamp: Long,
    val startRecognitionTimeStamp: Long,
) {
    /** The microphone button: idle, waiting for speech, hearing speech, or finished. */
    enum class ButtonMicUIState { INITIAL, WAITING, WAITING_TO_SPEAK, SPEAKING, DONE }

    /** Whether the screen shows the live translation or the finished result. */
    enum class ScreenState { TRANSLATING, TRANSLATED }
}
