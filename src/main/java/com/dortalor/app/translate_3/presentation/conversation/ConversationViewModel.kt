/*
 * Runs a two-sided conversation translation screen. One state flow holds the left and right
 * languages, the per-side mic states, the list of exchanges, a display mode and a hint text for
 * each side. A transcript from startRecognizer goes to translateText, which translates from the
 * selected mic's language into the other side's language. It then appends a ConversationModel to
 * the state, copies the list into the conversation-mode flow and saves it through the history use
 * case. Languages come from LanguagePrefs, and each side whose code is not "en" gets its hint
 * translated. Swapping exchanges the sides and stores the new pair, while the display mode and the
 * feature-intro list live in shared preferences.
 */
package com.dortalor.app.translate_3.presentation.conversation

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.conversation.ConversationUiState
import com.dortalor.android.datasourceadapter.feature.FilterBase
import com.dortalor.android.datasourceadapter.loaders.ConversationHistoryUseCase
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.speech2.SpeechRecognizerContract
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.DataLayoutNewNative
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult
import com.dortalor.app.translate_3.domain.usecase.GetHistoryDiagnoseByIdUseCase
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.model.FeatureType
import com.dortalor.app.translate_3.model.IntroFeatureModel
import com.dortalor.android.datasourceadapter.translatemodel.createDefaultSourceLanguage
import com.dortalor.android.datasourceadapter.translatemodel.createDefaultTargetLanguage
import com.dortalor.app.translate_3.presentation.translator.isDetectLanguage
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState.ButtonMicUIState
import com.dortalor.app.translate_3.utils.speak_recognizer.LocalSpeechRecognizer
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies every dependency. ioDispatcher runs the preference work in updateListIntoFeature,
 * and mainDispatcher is handed to the local speech recognizer.
 */
@HiltViewModel
class ConversationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val ttsManager: SpeechContract,
    private val updateHistoryConversationUseCase: ConversationHistoryUseCase,
    private val getHistoryDiagnoseByIdUseCase: GetHistoryDiagnoseByIdUseCase,
    private val remoteConfigController: RemoteConfigRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts with English on the left and Spanish on the right, both mics INITIAL, no
     * conversations, NORMAL mode and the English hint on both sides. It is internal and mutable,
     * and outside code reads it through uiState.
     */
    internal val _uiState = MutableStateFlow(
        ConversationUiState(
            leftBtnMicState = ButtonMicUIState.INITIAL,
            rightBtnMicState = ButtonMicUIState.INITIAL,
            leftLanguage = LanguageModel(
                code = "en",
                languageCode = "en-us",
                name = "English",
                flag = "https://flagcdn.com/w80/us.jpg"
            ),
            rightLanguage = LanguageModel(
                code = "es",
                languageCode = "es-es",
                name = "Spanish",
                flag = "https://flagcdn.com/w80/es.jpg"
            ),
            conversations = emptyList(),
            typeViewConversation = TypeViewConversation.NORMAL,
            textDesLayoutTop = "Tap the mic button to start",
            textDesLayoutBottom = "Tap the mic button to start"
        )
    )
    val uiState = _uiState.asStateFlow()
    /**
     * Holds a second copy of the conversation list for conversation mode. After a swap its items
     * carry the inverse of the isLeft values held in uiState.conversations.
     */
    private val _stateConversationMode = MutableStateFlow(listOf<ConversationModel>())
    val stateConversationMode = _stateConversationMode.asStateFlow()
    /**
     * Guards startRecognizer against starting a second session while one is running. It is cleared
     * again through setListening from the recognizer callbacks.
     */
    private var _isListening = false
    /**
     * Becomes true on the first startRecognizer call and stays true. enableShowRateDialog requires
     * it.
     */
    var interactMicrophone = false
    /**
     * Decides the direction in translateText and the isLeft value that new entries get.
     */
    var isSelectMicLeft = true
    /**
     * Comes from the navigation arguments and is false when absent. It only chooses
     * trackingIdBackScreen.
     */
    private val actionFromNotice = savedStateHandle.get<Boolean>("ACTION_SCREEN_NOTICE") ?: false
    /**
     * A history id. When present, init loads that stored conversation.
     */
    private val dataConversation = savedStateHandle.get<Long>("DATA_SCREEN")
    /**
     * Decoded once at construction. It is null when the preference is missing or empty.
     */
    private val configDataLayoutAdsNew: DataLayoutNewNative? = run {
        val json = sharePreferenceProvider.sharedPreferences.getString("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", "")
        val adapter = sharePreferenceProvider.moshi.adapter(DataLayoutNewNative::class.java)
        if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
    }

    /**
     * The recognizer is created with isEnabled set to false.
     */
    private var speechToTextProvider: SpeechRecognizerContract? =
        LocalSpeechRecognizer(context, mainDispatcher).apply {
            isEnabled = false
        }

    /**
     * Chosen once at construction, according to whether the screen was opened from a notice.
     */
    var trackingIdBackScreen: String = if (actionFromNotice)
        "conversation_back_inter_notice"
    else
        "conversation_back_inter_main"
    val TAG = "ConversationViewModel"

    /**
     * Restores the saved display mode, loads history when an id was passed, then refreshes the
     * stored feature-intro list.
     */
    init {
        val typeView: String? =
            sharePreferenceProvider.sharedPreferences.getString("PREF_SAVE_TYPE_CONVERSATION", "") as String
        _uiState.update {
            it.copy(
                typeViewConversation = try {
                    // valueOf throws IllegalArgumentException for the empty default or any unknown
                    // name, so a fresh install ("" → exception) ends up in NORMAL.
                    TypeViewConversation.valueOf(typeView ?: TypeViewConversation.NORMAL.name)
                } catch (e: IllegalArgumentException) {
                    TypeViewConversation.NORMAL
                }
            )
        }
        dataConversation?.let {
            getHistoryConversation(dataConversation)
        }

        updateListIntoFeature()
    }

    /**
     * An "en" language resets the top hint at once. Any other language keeps the old hint until
     * translateTextDescription delivers the new one.
     */
    private fun changeLeftLanguage(languageModel: LanguageModel) {
        _uiState.update {
            it.copy(
                leftLanguage = languageModel,
                textDesLayoutTop = if (languageModel.code == "en") "Tap the mic button to start" else it.textDesLayoutTop
            )
        }
        // No request is made for an "en" code, because the English description text is set directly.
        if (languageModel.code != "en") {
            translateTextDescription(languageModel)
        }
    }


    /**
     * Mirrors changeLeftLanguage for the right side and the bottom hint.
     */
    private fun changeRightLanguage(languageModel: LanguageModel) {
        _uiState.update {
            it.copy(
                rightLanguage = languageModel,
                textDesLayoutBottom = if (languageModel.code == "en") "Tap the mic button to start" else it.textDesLayoutBottom
            )
        }
        if (languageModel.code != "en") {
            translateTextDescription(languageModel)
        }
    }

    /**
     * Replaces both the state list and the conversation-mode list with the stored entries. A
     * failed load changes nothing.
     */
    private fun getHistoryConversation(id: Long) {
        viewModelScope.launch {
            getHistoryDiagnoseByIdUseCase(id).onSuccess { list ->
                _uiState.update { it.copy(conversations = list) }
                _stateConversationMode.value = list
            }
        }

    }

    /**
     * Writes the source language as JSON under LANGUAGE_PREV, then stores the pair through
     * LanguagePrefs, which fetchConversationLanguage reads back.
     */
    private fun saveLanguageSelected(languageModelFrom: LanguageModel, languageModelTo: LanguageModel) {
        val editor = sharePreferenceProvider.sharedPreferences.edit()
        editor.putString(
            "LANGUAGE_PREV",
            sharePreferenceProvider.moshi.adapter(languageModelFrom.javaClass).toJson(languageModelFrom)
        )
        editor.apply()
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageModelFrom)
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageModelTo)
    }


    /**
     * The result is matched against the languages current when it arrives. A side that changed in
     * the meantime keeps its hint, and if both sides hold this language both hints are set. A
     * failure only logs.
     */
    private fun translateTextDescription(languageModel: LanguageModel) {
        viewModelScope.launch {
            googleTranslateUseCase(
                text = "Tap the mic button to start",
                from = "en",
                to = languageModel.code,
                source = "yes"
            ).onSuccess { result ->
                _uiState.update {
                    it.copy(
                        textDesLayoutTop = if (languageModel == it.leftLanguage) result.translatedText else it.textDesLayoutTop,
                        textDesLayoutBottom = if (languageModel == it.rightLanguage) result.translatedText else it.textDesLayoutBottom
                    )
                }
            }.onFailure {
                LoggerProvider2.log("translateTextDescription error: ${it.message}")
            }
        }
    }

    /**
     * Saves the whole list on every call, in its own coroutine.
     */
    private fun updateHistoryConversation(conversationModels: List<ConversationModel>) {
        viewModelScope.launch {
            updateHistoryConversationUseCase.saveConversations(conversationModels)
        }
    }

    /**
     * With isSwap, every item's isLeft is inverted, so an entry spoken into the left mic shows on
     * the right after a swap. uiState.conversations is left as it is.
     */
    private fun updateListConversationMode(
        conversations: List<ConversationModel>,
        isSwap: Boolean = false
    ) {
        val data = conversations.map { it.copy(isLeft = !it.isLeft) }
        _stateConversationMode.value = if (isSwap) data else conversations
    }

    /**
     * Runs on ioDispatcher. When the pref is empty or the JSON decodes to null,
     * LaunchCounter.introFeatures is used. The list goes through
     * FilterBase.filterByType for CONVERSATION and is written back under the same
     * key.
     */
    private fun updateListIntoFeature() {
        viewModelScope.launch(
            ioDispatcher
        ) {
            val json = sharePreferenceProvider.sharedPreferences.getString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", "")
            val type = Types.newParameterizedType(MutableList::class.java, IntroFeatureModel::class.java)
            val adapter = sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(type)
            val features =
                (if (!json.isNullOrEmpty()) adapter.fromJson(json) else null) ?: LaunchCounter.introFeatures
            // Filters the list by the CONVERSATION type before writing it back.
            val updatedFeatures = FilterBase.filterByType(features, FeatureType.CONVERSATION)
            val editor = sharePreferenceProvider.sharedPreferences.edit()
            editor.putString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", adapter.toJson(updatedFeatures))
            editor.apply()
        }
    }

    fun disableShowRateDialog() {
        remoteConfigController.ratingPromptShown = true
    }

    /**
     * True only when remote config allows the prompt and the microphone has been used during this
     * ViewModel's life.
     */
    fun enableShowRateDialog(): Boolean = remoteConfigController.shouldShowRatingPrompt() && interactMicrophone

    /**
     * The saved "from" language goes to the left and "to" to the right, with the default builders
     * used when nothing is saved. Each side that is not "en" starts a hint translation.
     */
    fun fetchConversationLanguage() {
        val targetLanguage = LanguagePrefs.getLanguageFrom(sharePreferenceProvider) ?: LanguageModel.createDefaultTargetLanguage()
        val sourceLanguage = LanguagePrefs.getLanguageTo(sharePreferenceProvider) ?: LanguageModel.createDefaultSourceLanguage()
        changeLeftLanguage(targetLanguage)
        changeRightLanguage(sourceLanguage)
    }

    fun isListening(): Boolean = _isListening

    fun setListening(listening: Boolean) {
        _isListening = listening
    }

    fun selectMic(isLeft: Boolean) {
        isSelectMicLeft = isLeft
    }

    /**
     * Returns at once while listening. The flags are set before the coroutine starts, so a quick
     * second tap is also ignored.
     */
    fun startRecognizer(languageCode: String) {
        if (_isListening) return
        _isListening = true
        interactMicrophone = true
        viewModelScope.launch {
            speechToTextProvider?.setLanguage("")
            // The second callback clears the flag and passes the transcript of the
            // VoiceRecognizedResult to translateText. The third callback only clears the flag.
            speechToTextProvider?.startListening(
                languageCode,
                {

                },
                { results: Any? -> setListening(false); translateText((results as VoiceRecognizedResult).transcript) },
                {
                    setListening(false)
                }
            )
        }
    }

    /**
     * Does nothing when the left side holds the detect-language choice. The hints move together
     * with their languages.
     */
    fun swapLanguage() {
        val leftLanguage = _uiState.value.leftLanguage
        if (LanguageModel.isDetectLanguage(leftLanguage)) return

        _uiState.update {
            it.copy(
                leftLanguage = it.rightLanguage,
                rightLanguage = it.leftLanguage,
                textDesLayoutBottom = it.textDesLayoutTop,
                textDesLayoutTop = it.textDesLayoutBottom
            )
        }
        // Reads the state after the update, so the swapped pair is what gets saved.
        saveLanguageSelected(_uiState.value.leftLanguage, _uiState.value.rightLanguage)
        // Inverts the current mirror list, so two swaps in a row give back the original isLeft
        // values.
        updateListConversationMode(_stateConversationMode.value, true)
    }

    /**
     * Languages are captured before the request. With the left mic selected, English left and
     * Spanish right, the call translates en→es even if a swap happens while it waits.
     */
    fun translateText(text: String) {
        val sourceLanguage = if (isSelectMicLeft) uiState.value.leftLanguage else uiState.value.rightLanguage
        val targetLanguage = if (isSelectMicLeft) uiState.value.rightLanguage else uiState.value.leftLanguage
        viewModelScope.launch {
            googleTranslateUseCase(
                text = text,
                from = sourceLanguage.code,
                to = targetLanguage.code,
                source = "yes"
            ).onSuccess { result ->
                val conversionModel = ConversationModel(
                    timeStamp = System.currentTimeMillis(),
                    isLeft = isSelectMicLeft,
                    languageFrom = sourceLanguage,
                    languageTo = targetLanguage,
                    textNeedTranslate = text,
                    textTranslated = result.translatedText,
                    isPlayTts = false,
                    // Speaking is off when the TTS engine reports the language as not supported
                    isSupportTTS = !((ttsManager as TextToSpeechManager).tts?.isLanguageAvailable(
                        Locale(targetLanguage.code)
                    ) == TextToSpeech.LANG_NOT_SUPPORTED)
                )
                // The list is built from the state at the time the result arrives, so entries are
                // appended in the order their translations finish.
                val conversationModels =
                    _uiState.value.conversations.toMutableList().apply { add(conversionModel) }
                _uiState.update {
                    it.copy(conversations = conversationModels)
                }

                // Passed without isSwap, so the mirror takes isLeft exactly as it was recorded.
                updateListConversationMode(conversationModels)
                updateHistoryConversation(conversationModels)
            }
        }
    }

    /**
     * Clears isPlayTts at currentPosition, then sets it at position. For example, currentPosition
     * 2 and position 5 give item 2 false and item 5 true. If they are equal, the item ends up
     * playing. An index outside the list is skipped by getOrNull.
     */
    fun updatePlayConversation(position: Int, currentPosition: Int) {
        // Copying keeps the current state list untouched and gives update a new instance to emit.
        val conversations = ArrayList(_uiState.value.conversations)

        conversations.getOrNull(currentPosition)?.let {
            conversations.removeAt(currentPosition)
            conversations.add(currentPosition, it.copy(isPlayTts = false))
        }

        conversations.getOrNull(position)?.let {
            conversations.removeAt(position)
            conversations.add(position, it.copy(isPlayTts = true))
        }
        _uiState.update { it.copy(conversations = conversations) }
    }

    /**
     * Clears the playing flag on every entry, for example when playback stops.
     */
    fun updateStopConversation() {
        _uiState.update { state ->
            state.copy(
                conversations = state.conversations.map { it.copy(isPlayTts = false) }
            )
        }
    }

    /**
     * Stores the enum name that init later restores through valueOf.
     */
    fun updateTypeViewConversation(typeViewConversation: TypeViewConversation) {
        val editor = sharePreferenceProvider.sharedPreferences.edit()
        editor.putString("PREF_SAVE_TYPE_CONVERSATION", typeViewConversation.name)
        editor.apply()
        _uiState.update { it.copy(typeViewConversation = typeViewConversation) }
    }
}
