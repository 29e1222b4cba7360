/*
 * Backs the floating translate window with the state its UI observes. uiState holds the texts, the
 * chosen languages and the loading, typing and error flags. stateTranslate carries the idle,
 * loading, success or error status, and uiListLanguage holds the language choices. Translation
 * runs through translateText, which checks the tap-mode quota kept in shared preferences and then
 * network access. On success it saves a history entry and uses up one unit of that quota. Language
 * picks are written to LanguagePrefs, so the next window opens with them, and any pick that
 * changes the pair triggers a new translation.
 */
package com.dortalor.app.translate_3.floating.background

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.net.ConnectivityManager
import com.dortalor.android.datasourceadapter.factory.NetworkChecker
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase
import com.dortalor.android.datasourceadapter.marker.DefaultQuickTranslateConfig
import com.dortalor.android.datasourceadapter.marker.TranslateError
import com.dortalor.android.datasourceadapter.translate.TranslateIdle
import com.dortalor.android.datasourceadapter.translate.TranslateLoading
import com.dortalor.android.datasourceadapter.marker.TranslateSuccess
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.datasourceadapter.yn.TranslatorUiState
import com.dortalor.android.datasourceadapter.yn.copy
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.TranslateFloatingExpandModel
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases
import com.dortalor.app.translate_3.model.QuickTranslateConfigModel
import com.dortalor.app.translate_3.model.StateTranslate
import com.dortalor.app.translate_3.utils.EventChannel
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BackgroundFloatingViewModel @Inject constructor(
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val allLanguageUseCase: LanguageUseCases,
    private val historyUseCase: HistoryTranslateUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val eventChannel: EventChannel<Any>,
    @param:ApplicationContext private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    companion object {
        /**
         * Log tag for this class; saveLanguageSource logs under it.
         */
        const val TAG = "TranslatorFloatViewModel"
    }

    private val _uiState = MutableStateFlow(TranslatorUiState.DEFAULT)
    val uiState = _uiState.asStateFlow()
    /**
     * Pseudo-language for auto-detection. Its code "DETECT" is the same value
     * updateLanguageTargetSelected filters out, so it can be a source but never a target.
     */
    private val detectLanguageModel = LanguageModel(
        languageCode = "DETECT",
        code = "DETECT",
        name = context.getString(R.string.detect_language),
        flag = "android.resource://com.translater.language.translator.voice.photo/drawable/ic_detect_language"
    )
    /**
     * Result handed over when the window is expanded. It is null when nothing was saved under that
     * key.
     */
    private val translateModel = savedStateHandle.get<TranslateFloatingExpandModel>("ACTION_EXPAND_FLOATING_KEY")
    private val _stateTranslate = MutableStateFlow<StateTranslate>(TranslateIdle)
    val stateTranslate = _stateTranslate.asStateFlow()

    private val _uiListLanguage = MutableStateFlow<List<LanguageModel>>(emptyList())
    val uiListLanguage: StateFlow<List<LanguageModel>> = _uiListLanguage.asStateFlow()

    init {
        // Restores the handed-over result only when it has a non-blank translation, and marks the
        // status as success so the UI shows it at once.
        translateModel?.let { translateModel ->
            if(translateModel.translatedText.isNotBlank()) {
                _uiState.value = _uiState.value.copy(
                    textInput = translateModel.text,
                    textOutput = translateModel.translatedText,
                    languageFrom = translateModel.languageFrom,
                    languageTo = translateModel.languageTo
                )
                updateStateTranslate(TranslateSuccess(translateModel.translatedText))
            }
        }

        // Runs in viewModelScope, so the list fills in after init returns rather than during it.
        getAllLanguage()

        // Runs after the restore above, so once init ends the languages in uiState are the stored
        // ones. If nothing is stored, the source falls back to auto-detect and the target to
        // LanguageModels' default.
        _uiState.value = _uiState.value.copy(
            languageFrom = LanguagePrefs.getLanguageFrom(sharePreferenceProvider) ?: detectLanguageModel,
            languageTo = LanguagePrefs.getLanguageTo(sharePreferenceProvider) ?: LanguageModels.createDefaultSourceLanguage()
        )


    }

    /**
     * Getter, so each read calls eventChannel.flow() again instead of caching one flow.
     */
    val eventFlow get() = eventChannel.flow()

    // Uses up one tap-mode translation from the stored quick-translate limit.
    private fun decreaseTimesPopUp() {
        // Runs on ioDispatcher because it reads and writes shared preferences.
        viewModelScope.launch(ioDispatcher) {

            val dataModel = getDataConfigQuickTranslate()
            val timesPopUp = timesUsagePopup()
            // Stops at zero so the stored limit never goes negative. This is checked again here
            // because translateText's own check ran before the network call.
            if (timesPopUp <= 0) return@launch
            // Decrements every TAP_MODE entry, while timesUsagePopup reads only the first. For
            // example, a single entry with limit 3 is saved back as 2.
            val newListType = dataModel.types.map { translateModel ->
                if (translateModel.feature == "TAP_MODE") {
                    translateModel.copy(
                        numberLimit = translateModel.numberLimit - 1
                    )
                } else {
                    translateModel
                }
            }
            sharePreferenceProvider.save<QuickTranslateConfigModel>(
                "config_quick_translate_limit",
                dataModel.copy(
                    types = newListType
                )
            )

        }
    }

    private fun getAllLanguage() {
        viewModelScope.launch {
            // Only success is handled. On failure the list keeps its previous value, which starts
            // as empty.
            allLanguageUseCase.getAllLanguage().onSuccess {
                _uiListLanguage.value = it
            }
        }
    }

    private fun getDataConfigQuickTranslate(): QuickTranslateConfigModel {
        // Falls back to the default config when nothing has been stored, so the quota starts from
        // that default on first use.
        return sharePreferenceProvider.get<QuickTranslateConfigModel>(
            "config_quick_translate_limit"
        ) ?: DefaultQuickTranslateConfig.getDefaultConfig()

    }

    private fun saveHistory() {
        // Called from translateText's success branch after uiState was updated, so it records the
        // new output and timestamp.
        viewModelScope.launch {
            val history = HistoryModel(
                timeStamp = _uiState.value.timeStamp,
                isFavorite = false,
                languageFrom = _uiState.value.languageFrom,
                languageTo = _uiState.value.languageTo,
                text = _uiState.value.textInput,
                translatedText = _uiState.value.textOutput,
            )
            historyUseCase.saveHistory(history)
        }
    }

    private fun saveLanguageSelected(
        languageModelFrom: LanguageModel,
        languageModelTo: LanguageModel
    ) {
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageModelFrom)
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageModelTo)
    }

    private fun saveLanguageSource(languageModel: LanguageModel) {
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageModel)
        LoggerProvider2.AppLog.tag(TAG).log("saveLanguageSource: ${languageModel.name}")
    }

    private fun saveLanguageTarget(languageModel: LanguageModel) {
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageModel)
    }

    // Remaining tap-mode translations, 0 when the config has no tap-mode entry.
    private fun timesUsagePopup(): Int {
        val dataModel = getDataConfigQuickTranslate()
        val timesPopUp =
            dataModel.types.firstOrNull { it.feature == "TAP_MODE" }
        return timesPopUp?.numberLimit ?: 0
    }

    private fun updateLanguageSource(languageFrom: LanguageModel) {
        // Retranslates only when the code differs, so picking the current language again does not
        // spend quota.
        if (languageFrom.code != _uiState.value.languageFrom.code) {
            _uiState.value = _uiState.value.copy(
                languageFrom = languageFrom
            )
            translateText(_uiState.value.textInput)
        }
        _uiState.value = _uiState.value.copy(languageFrom = languageFrom)
    }

    private fun updateLanguageTarget(languageTo: LanguageModel) {
        if (languageTo.code != _uiState.value.languageTo.code) {
            _uiState.value = _uiState.value.copy(
                languageTo = languageTo
            )
            translateText(_uiState.value.textInput)
        }
        _uiState.value = _uiState.value.copy(languageTo = languageTo)
    }

    fun swapLanguage() {
        // Auto-detect cannot become a target, so swapping is a no-op while it is the source.
        if (LanguageModels.isDetectLanguage(_uiState.value.languageFrom)) return
        // Flips isSwapLanguage on every swap, so observers can react to the toggle itself rather
        // than to the language values.
        _uiState.value = _uiState.value.copy(
            isSwapLanguage = !_uiState.value.isSwapLanguage,
            languageFrom = _uiState.value.languageTo,
            languageTo = _uiState.value.languageFrom
        )
        // Persists the swapped pair before retranslating, so the stored choice matches even if the
        // translation fails.
        saveLanguageSelected(_uiState.value.languageFrom, _uiState.value.languageTo)
        translateText(_uiState.value.textInput)
    }

    fun translateText(query: String) {
        // Only a truly empty string is rejected. Whitespace-only input passes here and is trimmed
        // just before the request.
        if (query.isEmpty()) return
        // Drops requests while one is in flight, so a language change made during loading does not
        // start a second call.
        if (_uiState.value.isLoading) return
        _uiState.value = _uiState.value.copy(
            isLoading = true,
            isTyping = false,
        )
        updateStateTranslate(TranslateLoading)
        // The quota is checked before connectivity. With 0 left, the limit message is shown even
        // when offline, and both early exits clear isLoading again.
        if (timesUsagePopup() <= 0) {
            _uiState.value = _uiState.value.copy(isLoading = false)
            val messageRes = context.getString(R.string.txt_message_limit_translate_popup)
            updateStateTranslate(TranslateError(messageRes))
            return
        }
        if (!NetworkChecker(context.getSystemService(ConnectivityManager::class.java)).isConnected) {
            _uiState.value = _uiState.value.copy(isLoading = false)
            val messageRes = context.getString(R.string.txt_message_no_internet)
            updateStateTranslate(
                TranslateError(
                    messageRes
                )
            )
            return
        }
        // The result is written when the call completes. Input typed in the meantime does not
        // change the query already sent.
        viewModelScope.launch {
            googleTranslateUseCase(
                text = query.trim(),
                from = if (LanguageModels.isDetectLanguage(_uiState.value.languageFrom)) null else _uiState.value.languageFrom.code,
                to = _uiState.value.languageTo.code,
                source = "yes"
            ).fold(
                onSuccess = { result ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        textOutput = result.translatedText,
                        error = null,
                        timeStamp = System.currentTimeMillis(),
                    )
                    updateStateTranslate(
                        TranslateSuccess(
                            result.translatedText
                        )
                    )
                    saveHistory()
                    decreaseTimesPopUp()
                },
                onFailure = { e ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = e,
                        isTyping = false,
                    )
                    updateStateTranslate(
                        TranslateError(
                            context.getString(R.string.txt_message_error_translate_popup)
                        )
                    )
                }
            )
        }
    }

    /**
     * The position indexes the full list, DETECT entry included. Picking the current target while
     * the source is a real language swaps the pair instead, so source and target never match.
     */
    fun updateLanguageSourceSelected(position: Int) {
        val language = _uiListLanguage.value[position]
        if (language.code == _uiState.value.languageTo.code &&
            !LanguageModels.isDetectLanguage(_uiState.value.languageFrom)
        ) {
            swapLanguage()
        } else {
            saveLanguageSource(language)
            updateLanguageSource(language)
        }
    }

    fun updateLanguageTargetSelected(position: Int) {
        // The target list omits DETECT, so its positions differ from the source list. With
        // [DETECT, en, fr], target position 0 is en.
        val languageList = _uiListLanguage.value.filter {
            it.code != "DETECT"
        }
        // Picking the current source as target swaps the pair, just as the source picker does.
        if (languageList[position].code == _uiState.value.languageFrom.code) {
            swapLanguage()
        } else {
            saveLanguageTarget(languageList[position])
            updateLanguageTarget(languageList[position])
        }
    }

    fun updateStateTranslate(state: StateTranslate) {
        _stateTranslate.value = state
    }

    /**
     * Only stores the text and does not translate. Clearing the input also clears the old output,
     * so no stale translation is left showing.
     */
    fun updateTextInput(inputTrans: String) {
        _uiState.value = _uiState.value.copy(
            textInput = inputTrans
        )
        if (inputTrans.isEmpty()) {
            _uiState.value = _uiState.value.copy(
                textOutput = "",
            )
            return
        }
    }

    fun updateTyping(
        isTyping: Boolean,
    ) {
        // translateText and the failure branch reset this flag to false, so it only stays true
        // until the next request.
        _uiState.value = _uiState.value.copy(
            isTyping = isTyping,
        )
    }
}
