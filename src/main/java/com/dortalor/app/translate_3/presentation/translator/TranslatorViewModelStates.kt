package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.android.datasourceadapter.translate2.FeatureAiState
import com.dortalor.android.datasourceadapter.translate2.ModelAiState
import com.dortalor.android.datasourceadapter.translate2.PhoneticAndOtherUiState
import com.dortalor.android.datasourceadapter.translate2.TranslateUiState
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.PhoneticAndOther

// The translator's states are Java classes; these give them the named copy the view model's pieces call.

internal fun TranslateUiState.copy(
    isSpeaking: Boolean = this.isSpeaking,
    isSwapLanguage: Boolean = this.isSwapLanguage,
    timeStamp: Long = this.timeStamp,
    textInput: String = this.textInput,
    textOutput: String = this.textOutput,
    languageFrom: LanguageModel = this.languageFrom,
    languageTo: LanguageModel = this.languageTo,
    isTranslating: Boolean = this.isTranslating,
    limitCharacter: Boolean = this.limitCharacter,
    isComplete: Boolean = this.isComplete,
    showNewTranslateButton: Boolean = this.showNewTranslateButton,
    isFavorite: Boolean = this.isFavorite,
    languageDetect: LanguageModel? = this.languageDetect,
) = TranslateUiState(
    isSpeaking, isSwapLanguage, timeStamp, textInput, textOutput, fileInput, translateFileType, languageFrom,
    languageTo, isTranslating, limitCharacter, isComplete, showNewTranslateButton, isFavorite, languageDetect
)

internal fun ModelAiState.copy(
    currentAiModel: ItemAIModel = this.currentAiModel,
    listAiModel: List<ItemAIModel> = this.listAiModel,
    translateByWatchAds: Boolean = this.translateByWatchAds,
) = ModelAiState(currentAiModel, listAiModel, translateByWatchAds)

internal fun FeatureAiState.copy(
    stateExample: StateFeatureAi = this.stateExample,
    arrExample: List<Any?> = this.arrExample,
    arrSynonyms: List<Any?> = this.arrSynonyms,
    arrAntonyms: List<Any?> = this.arrAntonyms,
    stateSynonyms: StateFeatureAi = this.stateSynonyms,
) = FeatureAiState(stateExample, arrExample, arrSynonyms, arrAntonyms, stateSynonyms)

internal fun PhoneticAndOtherUiState.copy(
    phoneticAndOtherResponse: PhoneticAndOther? = this.phoneticAndOtherResponse,
    isShowAlternative: Boolean = this.isShowAlternative,
    isLoading: Boolean = this.isLoading,
) = PhoneticAndOtherUiState(phoneticAndOtherResponse, isShowAlternative, isLoading)

/** The source "detect language" entry stands for no fixed language. */
internal fun LanguageModel.Companion.isDetectLanguage(language: LanguageModel?) = language?.code == LanguageModel.DETECT
