package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateHolder
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateUseCase
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translate2.ErrorEvent
import com.dortalor.android.datasourceadapter.translate2.ExpandInputEvent
import com.dortalor.android.datasourceadapter.translate2.FavoriteInputEvent
import com.dortalor.android.datasourceadapter.translate2.HistoryInputEvent
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.domain.model.TranslateFloatingExpandModel
import com.dortalor.android.datasourceadapter.translate2.FeatureAiState
import com.dortalor.android.datasourceadapter.translate2.ModelAiState
import com.dortalor.android.datasourceadapter.translate2.PhoneticAndOtherUiState
import com.dortalor.android.datasourceadapter.translate2.PhoneticRequestEvent
import com.dortalor.android.datasourceadapter.translate2.TranslateSuccessEvent
import com.dortalor.android.datasourceadapter.translate2.TranslateUiState
import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent
import com.dortalor.android.datasourceadapter.translatemodel.AiModelPresets
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest
import com.dortalor.app.translate_3.data.utils.ConnectivityManagerNetworkMonitor
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.TranslateFileType
import com.dortalor.app.translate_3.domain.usecase.AiExampleUseCase
import com.dortalor.app.translate_3.domain.usecase.AiSynonymsUseCase
import com.dortalor.app.translate_3.domain.usecase.AiTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.AutoTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.GetLanguageUseCase
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase
import com.dortalor.app.translate_3.domain.usecase.PhoneticAndOtherUseCase
import com.dortalor.app.translate_3.domain.usecase.TranslateNewUseCase
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.model.ToneMode
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController
import com.dortalor.app.translate_3.utils.AppDispatcher
import com.dortalor.app.translate_3.utils.AppDispatchers
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The translator screen's view model: a typed text is translated by the normal translate service
 * (model TRANSLATE_EXPERT) or by the chosen AI model in the tone set in settings, and each result
 * is saved to history.
 */
@HiltViewModel
open class TranslatorViewModel @Inject constructor(
    internal val historyUseCase: HistoryTranslateUseCase,
    internal val eventChannel: EventChannel<TranslatorEvent>,
    internal val sharePreferenceProvider: SharePreferenceProvider,
    internal val languageDetectUseCase: LanguageDetectUseCase,
    internal val getLanguageUseCase: GetLanguageUseCase,
    internal val addFavoriteTranslateUseCase: FavoriteTranslateHolder,
    internal val deleteFavoriteTranslateUseCase: FavoriteTranslateUseCase,
    internal val aiTranslateUseCase: AiTranslateUseCase,
    internal val savedStateHandle: SavedStateHandle,
    internal val sessionStateManager: PreferenceFlagStore,
    internal val aiExampleUseCase: AiExampleUseCase,
    internal val aiSynonymsUseCase: AiSynonymsUseCase,
    internal val networkMonitor: ConnectivityManagerNetworkMonitor,
    @AppDispatcher(AppDispatchers.IO) internal val ioDispatcher: CoroutineDispatcher,
    internal val remoteConfigController: RemoteConfigRepository,
    internal val remoteModelLanguageController: RemoteModelLanguageController,
    internal val adsStrategyController: LaunchCounter,
    internal val phoneticAndOtherUseCase: PhoneticAndOtherUseCase,
    internal val translateNewUseCase: TranslateNewUseCase,
    internal val autoTranslateUseCase: AutoTranslateUseCase,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(
        TranslateUiState(
            false, false, -1L, "", "", "", TranslateFileType.PDF, LanguageModel.ENGLISH, LanguageModel.SPANISH,
            false, false, false, false, false, null
        )
    )
    val uiState: StateFlow<TranslateUiState> = _uiState.asStateFlow()

    /** The AI models offered; the default is the normal translate service. */
    internal val listAIModel: List<ItemAIModel> = listOf(
        AiModelPresets.createGpt4oMini(),
        AiModelPresets.createGpt4o(),
        AiModelPresets.createO1(),
        AiModelPresets.createO3Mini(),
        AiModelPresets.createTranslateExpert(),
    )

    internal val _modelGptState = MutableStateFlow(
        ModelAiState(
            if (sharePreferenceProvider.sharedPreferences.contains("KEY_CURRENT_AI_MODEL")) {
                sharePreferenceProvider.get<ItemAIModel>("KEY_CURRENT_AI_MODEL")!!
            } else {
                AiModelPresets.createTranslateExpert()
            },
            if (sharePreferenceProvider.sharedPreferences.contains("KEY_LIST_AI_MODEL")) {
                sharePreferenceProvider.getList<ItemAIModel>("KEY_LIST_AI_MODEL")!!
            } else {
                listAIModel
            },
            false
        )
    )
    val modelGptState: StateFlow<ModelAiState> = _modelGptState.asStateFlow()

    internal val _dataFeature = MutableStateFlow(
        FeatureAiState(StateFeatureAi.N_A, emptyList<Any>(), emptyList<String>(), emptyList<String>(), StateFeatureAi.N_A)
    )
    val dataFeature: StateFlow<FeatureAiState> = _dataFeature.asStateFlow()

    internal val _phoneticAndOtherUiState = MutableStateFlow(PhoneticAndOtherUiState(null, false, false))
    val phoneticAndOtherUiState: StateFlow<PhoneticAndOtherUiState> = _phoneticAndOtherUiState.asStateFlow()

    internal val _isStatusLock = MutableStateFlow(false)
    val isStatusLock: StateFlow<Boolean> = _isStatusLock.asStateFlow()

    val eventFlow: Flow<TranslatorEvent> = eventChannel.flow()

    /** Free AI translations left on the current model. */
    internal val turnsRemaining: Int
        get() = _modelGptState.value.currentAiModel.let { it.freeChatNumber - it.usedFreeChatNumber }

    /** Sent with each AI request as the place it was asked from. */
    internal var internetStatus: String = ""

    /** The crop screen's text came from a picked image rather than the camera. */
    internal val actionFromGallery: Boolean = savedStateHandle["ACTION_CHECK_GALLERY"] ?: false

    /** Remote config: offer the rewarded unlock of the AI models on some launch days. */
    internal val enableScriptStrategy: Boolean =
        sharePreferenceProvider.sharedPreferences.getBoolean("config_enable_script_ads_strategy", false)

    init {
        // The languages, then whatever the screen was opened with.
        viewModelScope.launch { initTranslateAction() }
    }

    fun initLanguage() {
        val from = LanguagePrefs.getLanguageFrom(sharePreferenceProvider) ?: _uiState.value.languageFrom
        val to = LanguagePrefs.getLanguageTo(sharePreferenceProvider) ?: _uiState.value.languageTo
        _uiState.update { it.copy(languageFrom = from, languageTo = to) }
    }

    fun updateTextInput(text: String) {
        _uiState.update { it.copy(textInput = text, isComplete = false, isFavorite = false) }
    }

    fun updateStatusComplete(isComplete: Boolean) {
        _uiState.update { it.copy(isComplete = isComplete) }
    }

    /**
     * Translates the typed text; source names where the request came from ("typing", ...). A blank
     * text clears the output and sends nothing.
     */
    fun handleTranslateText(source: String) {
        if (_uiState.value.textInput.isBlank()) {
            _uiState.update { it.copy(textOutput = "", isTranslating = false) }
            return
        }
        internetStatus = source
        _uiState.update { it.copy(isTranslating = true, isComplete = false) }
        // Offline mode translates on the device with the pair's downloaded models.
        if (_isOfflineMode.value) {
            mlKitTranslateText()
        } else if (_modelGptState.value.currentAiModel.modelId == OpenAiModel.TRANSLATE_EXPERT.model) {
            translateByGoogle()
        } else {
            translateByAi()
        }
    }

    private fun translateByAi() = viewModelScope.launch {
        val state = _uiState.value
        val toneName = sharePreferenceProvider.sharedPreferences.getString("PREF_SAVE_TONE_AI", null)
        val request = AiTranslateRequest(
            text = state.textInput.trim(),
            from = if (LanguageModel.isDetectLanguage(state.languageFrom)) "auto" else state.languageFrom.code,
            to = state.languageTo.code,
            model = _modelGptState.value.currentAiModel.modelId,
            toneMode = if (toneName.isNullOrEmpty()) null else ToneMode.parseToneMode(toneName).code,
        )
        aiTranslateUseCase(request, internetStatus)
            .onSuccess {
                countNumberTranslateSave()
                handleResultSuccess(it.translatedText)
                // An AI translation also brings examples, synonyms and antonyms of the text.
                fetchAiFeature()
            }.onFailure { handleResultError(it) }
    }

    /** Shows the result, saves it to history and tells the screen. */
    internal suspend fun handleResultSuccess(result: String) {
        _uiState.update {
            it.copy(
                textOutput = result,
                timeStamp = System.currentTimeMillis(),
                isTranslating = false,
                isComplete = true,
            )
        }
        saveHistoryAndFlag()
        eventChannel.send(TranslateSuccessEvent)
        eventChannel.send(PhoneticRequestEvent)
        getStatusLockAndTurnRemain()
    }

    internal suspend fun handleResultError(error: Throwable) {
        _uiState.update { it.copy(isTranslating = false) }
        eventChannel.send(ErrorEvent(error))
    }

    /** Swaps the pair and the texts; a detected source takes the detected language. */
    open fun swapLanguage() {
        _uiState.update {
            val from = if (LanguageModel.isDetectLanguage(it.languageFrom)) it.languageDetect ?: return else it.languageFrom
            it.copy(
                isSwapLanguage = true,
                languageFrom = it.languageTo,
                languageTo = from,
                textInput = it.textOutput,
                textOutput = it.textInput,
            )
        }
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, _uiState.value.languageFrom)
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider, _uiState.value.languageTo)
    }

    /** Saves the shown translation as a favourite. */
    fun addFavorite() = viewModelScope.launch {
        val state = _uiState.value
        addFavoriteTranslateUseCase.favoriteTranslateRepository.addFavorite(
            FavoriteModel(state.timeStamp, state.languageFrom, state.languageTo, state.textInput, state.textOutput)
        )
        _uiState.update { it.copy(isFavorite = true) }
    }

    fun updateModelGpt(model: ItemAIModel) {
        _modelGptState.update { it.copy(currentAiModel = model) }
        getStatusLockAndTurnRemain()
    }

    fun saveCurrentModel(model: ItemAIModel) {
        sharePreferenceProvider.save<ItemAIModel>("KEY_CURRENT_AI_MODEL", model)
    }

    fun getStatusLockAndTurnRemain() {
        viewModelScope.launch { TranslatorViewModelGetStatusLockAndTurnRemain1(this@TranslatorViewModel).invoke() }
    }

    /** Asks for examples and synonyms of the typed text. */
    fun fetchAiFeature() {
        viewModelScope.launch { fetchAiFeatureRequest() }
        viewModelScope.launch { fetchAiSynonymsRequest() }
    }

    fun updateResetDataFeatureAi() {
        _dataFeature.update {
            it.copy(
                stateExample = StateFeatureAi.N_A, arrExample = emptyList<Any>(), arrSynonyms = emptyList(),
                arrAntonyms = emptyList(), stateSynonyms = StateFeatureAi.N_A
            )
        }
    }

    fun resetPhoneticResponse() {
        _phoneticAndOtherUiState.update { it.copy(phoneticAndOtherResponse = null) }
    }

    fun getPhoneticAndOther(text: String, sourceLanguage: String, targetLanguage: String, translatedText: String) =
        viewModelScope.launch { getPhoneticAndOtherRequest(text, sourceLanguage, targetLanguage, translatedText) }

    fun updateStateShowAlternative() {
        viewModelScope.launch { HandleResultSuccess5(this@TranslatorViewModel).invoke() }
    }

    internal val _isOfflineMode = MutableStateFlow(false)
    val isOfflineMode: StateFlow<Boolean> = _isOfflineMode.asStateFlow()

    /** The on-device translators of the pairs translated offline, by their options. */
    internal val translators = HashMap<TranslatorOptions, Translator>()

    init {
        // Offline mode readies the pair's on-device translator, and again each time the pair changes.
        viewModelScope.launch {
            combine(_isOfflineMode, _uiState) { offline, state ->
                val source = TranslateLanguage.fromLanguageTag(state.languageFrom.code)
                val target = TranslateLanguage.fromLanguageTag(state.languageTo.code)
                if (offline && source != null && target != null) {
                    TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build()
                } else null
            }.collect { options -> if (options != null) translators.getOrPut(options) { Translation.getClient(options) } }
        }
    }

    override fun onCleared() {
        translators.values.forEach { it.close() }
    }

    val isHasInternet: StateFlow<Boolean> = networkMonitor.isOnline.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** The ACTION_* the screen was opened with. */
    fun getActionFromBundle(): String? = savedStateHandle.get<String>("ACTION_SCREEN")

    /** The interstitial shown on leaving the screen; the screen the user came from may pick another. */
    open var adIdByScreen: String = "translate_back_inter"

    /** The shown output is drawn again when the screen resumes. */
    var reUpdateOutput = false

    var translateWhenBackScreen = false

    var requestTranslateByButton = false

    /** Offline translation and typed translations beyond the free ones need the unlocked feature. */
    var lockFeatureTranslate = false

    /** Hours the AI models stay unlocked after a rewarded ad. */
    val hourUnlockGpt = 24L

    private var isShowInterAdSuccess = false

    /** The languages that have an offline model on this device. */
    internal var downloadedLanguages: List<String> = emptyList()

    private var detectJob: Job? = null

    fun isUnlockFeatureGpt(): Boolean = sharePreferenceProvider.sharedPreferences.getBoolean("PREF_UNLOCK_FEATURE_GPT", false)

    fun unlockFeatureTranslateAi() {
        sharePreferenceProvider.sharedPreferences.edit().putBoolean("PREF_UNLOCK_FEATURE_GPT", true).apply()
        getStatusLockAndTurnRemain()
    }

    fun isUnlockFeature(): Boolean =
        sessionStateManager.isUnlocked() || sharePreferenceProvider.sharedPreferences.getBoolean("PREF_UNLOCK_ALL_FEATURE", false)

    fun isRemoveAds(): Boolean = sessionStateManager.isPremium()

    /** A watched rewarded ad lifts the lock on typed translations. */
    fun unlockFeatureTranslate() {
        lockFeatureTranslate = false
    }

    /** The next translation is paid for by a watched rewarded ad. */
    fun updateStateTranslateByWatchReward() {
        _modelGptState.update { it.copy(translateByWatchAds = true) }
    }

    fun checkLockFeatureTranslate(): Boolean = lockFeatureTranslate && !isUnlockFeature()

    fun checkShowInterTranslateAd(): Boolean = !isShowInterAdSuccess

    fun setShowInterAdSuccess() {
        isShowInterAdSuccess = true
    }

    /** The rating prompt was already offered in this run, so leaving the screen doesn't offer it again. */
    fun enableControlRate(): Boolean = remoteConfigController.ratingPromptShown

    fun getFromQuickTranslate(): String? = savedStateHandle.get<String>("from")

    fun switchOfflineMode(isEnable: Boolean) {
        _isOfflineMode.value = isEnable
    }

    fun fetchListDownloadedLanguage() = viewModelScope.launch {
        runCatching { remoteModelLanguageController.getDownloadedLanguages() }.onSuccess { downloadedLanguages = it }
    }

    /** The pair's languages whose offline model is not on the device yet. */
    fun checkListDownloadLanguage(): List<LanguageModel> =
        listOf(_uiState.value.languageFrom, _uiState.value.languageTo).filter { it.code !in downloadedLanguages }

    /** Codes of the pair's languages that can't be translated offline. */
    fun checkAndGetLanguageNotAvailable(): List<String> =
        listOf(_uiState.value.languageFrom, _uiState.value.languageTo).map { it.code }.filter { it !in TranslateLanguage.getAllLanguages() }

    fun updateLanguageFrom(language: LanguageModel, isSwapLanguage: Boolean, translate: Boolean) {
        _uiState.update { it.copy(languageFrom = language, isSwapLanguage = isSwapLanguage) }
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, language)
        if (translate) handleTranslateText("detect_language")
    }

    fun translateFromVoice(text: String) {
        updateTextInput(text)
        handleTranslateText("voice")
    }

    fun translateFromTextOcr(text: String) {
        updateTextInput(text)
        handleTranslateText("camera")
    }

    /** Detects the language of the typed text; the newest text replaces a detection still running. */
    @Suppress("UNCHECKED_CAST")
    fun languageDetect(text: String) {
        detectJob?.cancel()
        detectJob = viewModelScope.launch {
            (languageDetectUseCase(text) as Flow<String>)
                .flatMapLatest { code -> flow { InitDetectInputLanguageFlow(this@TranslatorViewModel, code).invoke(this) } }
                .catch { logLanguageDetectError(it) }
                .collect { InitDetectInput4(this@TranslatorViewModel).invoke(it) }
        }
    }

    /** A saved translation opens with its pair, text and translation; the screen then marks it complete. */
    internal suspend fun handleActionFavorite(model: FavoriteModel) {
        showSavedTranslation(model.languageFrom, model.languageTo, model.text, model.translatedText)
        eventChannel.send(FavoriteInputEvent(model))
    }

    internal suspend fun handleActionHistory(model: HistoryModel) {
        showSavedTranslation(model.languageFrom, model.languageTo, model.text, model.translatedText)
        eventChannel.send(HistoryInputEvent(model))
    }

    private fun showSavedTranslation(from: LanguageModel, to: LanguageModel, text: String, translatedText: String) {
        _uiState.update { it.copy(languageFrom = from, languageTo = to, textInput = text, textOutput = translatedText) }
    }

    internal suspend fun handleActionExpandFloating(model: TranslateFloatingExpandModel) = eventChannel.send(ExpandInputEvent(model))

    fun handleShowDialogRate() {
        viewModelScope.launch { HandleShowDialogRate1(this@TranslatorViewModel).invoke() }
    }
}
