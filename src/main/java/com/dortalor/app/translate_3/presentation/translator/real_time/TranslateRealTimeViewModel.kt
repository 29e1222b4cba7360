/*
 * Drives a real-time voice translation screen: speech from the microphone is shown as it is
 * recognized, each recognized sentence is translated, and the text pair is saved to history when
 * the session ends. A start request enters _startStreamingTrigger and is checked against a usage
 * limit. An auth token is then fetched and a recognizer callback flow is opened, combined with a
 * 60-second cap. Valid results update the conversation and are translated, and their translations
 * update the translated side. Typed input, swaps and language changes take a separate path through
 * _translateTrigger and translateFlow. All screen data lives in one MutableStateFlow that both
 * paths, stopStreaming and the public setters update. Each start replaces a per-session coroutine
 * scope, which is cancelled when the conversation ends or the view model is cleared.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import android.app.LocaleManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.api.gax.rpc.UnauthenticatedException
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateHolder
import com.dortalor.android.datasourceadapter.loaders.FavoriteTranslateUseCase
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.speech2.SpeechRecognizerContract
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translatemodel.createDefaultSourceLanguage
import com.dortalor.android.datasourceadapter.translatemodel.createDefaultTargetLanguage
import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent
import com.dortalor.android.datasourceadapter.translate2.ErrorEvent
import com.dortalor.android.datasourceadapter.translate2.SpeakOutputEvent
import com.dortalor.android.datasourceadapter.event.ShowRewardStrategyEvent
import com.dortalor.app.translate_3.data.remote.request.AiTranslateRequest
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.translator.isDetectLanguage
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.EncryptedSharePreferenceProvider
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.utils.ConnectivityManagerNetworkMonitor
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.GoogleAuthToken
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult
import com.dortalor.app.translate_3.domain.usecase.AiExampleUseCase
import com.dortalor.app.translate_3.domain.usecase.AiSynonymsUseCase
import com.dortalor.app.translate_3.domain.usecase.AiTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.AutoTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.GetLanguageUseCase
import com.dortalor.app.translate_3.domain.usecase.GetSpeechToTextAuthTokenUseCase
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases
import com.dortalor.app.translate_3.domain.usecase.PhoneticAndOtherUseCase
import com.dortalor.app.translate_3.domain.usecase.TranslateNewUseCase
import com.dortalor.app.translate_3.extension.flatMapLatestWhen
import com.dortalor.app.translate_3.presentation.translator.TranslatorViewModel
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState.ButtonMicUIState
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeUiState.ScreenState
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController
import com.dortalor.app.translate_3.utils.ConfigDataRemote
import com.dortalor.app.translate_3.utils.EventChannel
import com.dortalor.app.translate_3.utils.speak_recognizer.GCloudSpeechRecognizer
import com.dortalor.app.translate_3.utils.speak_recognizer.LocalSpeechRecognizer
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * view model streaming voice speech to text to translate.
 * */
@HiltViewModel
class TranslateRealTimeViewModel @Inject constructor(
    eventChannel: EventChannel<TranslatorEvent>,
    ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    sharePreferenceProvider: SharePreferenceProvider,
    private val encryptedSharePreferenceProvider: EncryptedSharePreferenceProvider,
    aiTranslateUseCase: AiTranslateUseCase,
    @ApplicationContext private val context: Context,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val getSpeechToTextAuthTokenUseCase: GetSpeechToTextAuthTokenUseCase,
    historyUseCase: HistoryTranslateUseCase,
    languageDetectUseCase: LanguageDetectUseCase,
    getLanguageUseCase: GetLanguageUseCase,
    addFavoriteTranslateUseCase: FavoriteTranslateHolder,
    deleteFavoriteTranslateUseCase: FavoriteTranslateUseCase,
    savedStateHandle: SavedStateHandle,
    sessionStateManager: PreferenceFlagStore,
    aiExampleUseCase: AiExampleUseCase,
    aiSynonymsUseCase: AiSynonymsUseCase,
    networkMonitor: ConnectivityManagerNetworkMonitor,
    remoteConfigController: RemoteConfigRepository,
    remoteModelLanguageController: RemoteModelLanguageController,
    adsStrategyController: LaunchCounter,
    phoneticAndOtherUseCase: PhoneticAndOtherUseCase,
    translateNewUseCase: TranslateNewUseCase,
    autoTranslateUseCase: AutoTranslateUseCase,
    private val languageUseCases: LanguageUseCases,
) : TranslatorViewModel(
    historyUseCase = historyUseCase,
    eventChannel = eventChannel,
    sharePreferenceProvider = sharePreferenceProvider,
    languageDetectUseCase = languageDetectUseCase,
    getLanguageUseCase = getLanguageUseCase,
    addFavoriteTranslateUseCase = addFavoriteTranslateUseCase,
    deleteFavoriteTranslateUseCase = deleteFavoriteTranslateUseCase,
    aiTranslateUseCase = aiTranslateUseCase,
    savedStateHandle = savedStateHandle,
    sessionStateManager = sessionStateManager,
    aiExampleUseCase = aiExampleUseCase,
    aiSynonymsUseCase = aiSynonymsUseCase,
    networkMonitor = networkMonitor,
    ioDispatcher = ioDispatcher,
    remoteConfigController = remoteConfigController,
    remoteModelLanguageController = remoteModelLanguageController,
    adsStrategyController = adsStrategyController,
    phoneticAndOtherUseCase = phoneticAndOtherUseCase,
    translateNewUseCase = translateNewUseCase,
    autoTranslateUseCase = autoTranslateUseCase,
) {
    // Timeouts in milliseconds: the start timeouts bound how long silence may last before
    // stopStreaming(true) runs, and the streaming limit caps a single session.
    companion object {
        private const val TAG = "TranslateRealTimeViewModel"

        // in miliseconds
        private const val RECOGNITION_CLOUD_START_TIMEOUT_MS = 12_000L
        /**
         * findVoiceRecognizer copies either the cloud value (12,000 ms) or this local value (2,000
         * ms) into stopTimeOut, and handleTextRecognizedUiState re-arms the silence timer with it
         * after every recognized result.
         */
        private const val RECOGNITION_LOCAL_START_TIMEOUT_MS = 2_000L

        // limit time for open voice record stream
        private const val LIMIT_TIME_STREAMING_MS = 60_000L
    }

    // At most one silence timer is pending at a time, because startRecognitionTimeout cancels the
    // previous job before it launches a new one.
    private var recognitionTimeoutJob: Job? = null
    // Kotlin runs property initializers in declaration order, so this 0L is assigned before
    // speechToTextProvider's initializer calls findVoiceRecognizer, which then overwrites it with
    // the chosen timeout; declaring this field after that one would reset the value to 0.
    private var stopTimeOut: Long = 0L
    // Chosen once at construction. Every use goes through ?., so with a null provider, setting the
    // token, starting listening and stopping listening all do nothing.
    internal var speechToTextProvider: SpeechRecognizerContract? = findVoiceRecognizer()

    // Single source of truth for the screen. The initial value shows the hint, an idle mic and
    // default languages until initVoiceLanguage replaces the languages with the saved ones.
    private val _sttUiState: MutableStateFlow<TranslateRealTimeUiState> =
        MutableStateFlow(
            TranslateRealTimeUiState(
                isLoading = false,
                isRecognizing = false,
                isFavorite = false,
                isShowTvHint = true,
                isTranslatingOnSwap = false,
                conversation = emptyList(),
                speakingText = "",
                conversationTranslated = emptyList(),
                speakingTranslatedText = "",
                languageFrom = LanguageModel.createDefaultSourceLanguage(),
                languageTo = LanguageModel.createDefaultTargetLanguage(),
                btMicState = ButtonMicUIState.INITIAL,
                screenState = ScreenState.TRANSLATING,
                translatedTimeStamp = 0L,
                startRecognitionTimeStamp = 0L,
            )
        )
    val sttUiState: StateFlow<TranslateRealTimeUiState> = _sttUiState.asStateFlow()
    // With replay = 1 the latest start request is kept, so streamingFlow, which is shared lazily,
    // still receives a request emitted before anything collected it.
    private val _startStreamingTrigger = MutableSharedFlow<Boolean>(replay = 1)
    // Nullable because triggerTranslation defaults to null; handleTranslateText emits nothing for
    // a null input, so a null trigger produces no translation.
    private val _translateTrigger = MutableSharedFlow<VoiceRecognizedResult?>(replay = 1)
    // Connectivity state from the base class with nulls dropped, so observers receive only known
    // states.
    val networkState: Flow<Boolean> = isHasInternet.filterNotNull()

    // hold cloud streaming flow state
    private val _streamingScope = CoroutineScope(SupervisorJob())
    // _streamingScope hosts streamingFlow for the whole life of the view model. This scope hosts a
    // single recognition session: getNewSpeechRecognitionScope cancels and recreates it on each
    // start, which tears down the previous recognizer flow together with its time-limit combine.
    private var _speechRecognitionScope = CoroutineScope(ioDispatcher + SupervisorJob())

    // stream flow to share state host
    val streamingFlow: StateFlow<Any> = _startStreamingTrigger
        .filter { isForceStart -> !isLimitReached(isForceStart) }
        .flatMapLatest { fetchAndSaveToken() }
        .filterNotNull()
        .flatMapLatest { tokenResult -> getCombineStartStreamingAndTimeOutFlow(tokenResult) }
        .filterNotNull()
        .filter { !isTranscriptNotValid(it) }
        .onEach { handleTextRecognizedUiState(it) }
        // a final sentence is not cancelled by the partial results that follow it
        .flatMapLatestWhen({ prev, current -> !prev.isFinal || current.isFinal }, ::handleTranslateText)
        .onEach { (input, translatedText) ->
            if (translatedText != null) {
                // Pairs arrive from the flatMapLatestWhen stage above, whose predicate is false
                // only when the previous result is final and the new one is partial. For a partial
                // 'Hel' followed by a final 'Hello' the predicate is true; for a final 'Hello'
                // followed by a partial 'How' it is false.
                handleTranslatedSuccess(input, translatedText)
            } else {
                // A null translation means translateText failed. Only a swap input has state to
                // undo here; the conversation is left unchanged.
                handleTranslatedFailure(input)
            }
        }
        .stateIn(_streamingScope, SharingStarted.Lazily, Unit)

    // stream flow to share state host
    val translateFlow: StateFlow<Any> = _translateTrigger
        .flatMapLatest { handleTranslateText(it) }
        .onEach { (input, translatedText) ->
            if (translatedText != null) {
                // Handled the same way as the streaming path, but fed by triggerTranslation and
                // hosted in viewModelScope with a plain flatMapLatest, so a newer trigger cancels
                // an unfinished translation.
                handleTranslatedSuccess(input, translatedText)
            } else {
                handleTranslatedFailure(input)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, Unit)

    // Chosen once at construction from the action that opened the screen; an unknown or absent
    // action falls back to the home-screen id.
    override var adIdByScreen: String =
        when (getActionFromBundle()) {
            "ACTION_OPEN_FROM_HOME_SCREEN" ->
                "voice_back_inter_main"
            "ACTION_OPEN_FROM_TRANSLATOR_SCREEN" ->
                "translator_voice_inter"

            else -> "voice_back_inter_main"
        }

    /**
     * initialize language state and speech to text token
     * */
    init {
        // update conversation state
        initVoiceLanguage(isInitUpdateTargetView = false)

        //get token to use stream
        observerNewToken()
    }

    // fetch token from repository
    internal fun fetchAndSaveToken(): Flow<Result<GoogleAuthToken>> {
        // Wrapping the call in flow { emitAll(...) } defers invoking the use case until the flow
        // is collected and runs it on ioDispatcher. The cast assumes the use case emits
        // Result<GoogleAuthToken> items. This flow is collected by streamingFlow, observerNewToken
        // and the unauthenticated-error retry.
        return flow {
            @Suppress("UNCHECKED_CAST")
            emitAll(getSpeechToTextAuthTokenUseCase() as Flow<Result<GoogleAuthToken>>)
        }.flowOn(ioDispatcher)
    }

    //clear google token for voice to text
    private fun clearToken() {
        // Blanks the cached token and zeroes its expiry time. It is called only from the
        // UnauthenticatedException branch, right before a new token is fetched.
        encryptedSharePreferenceProvider.sharedPreferences.edit()
            .putString("KEY_GOOGLE_AUTH_TOKEN", "")
            .apply()
        encryptedSharePreferenceProvider.sharedPreferences.edit()
            .putLong("KEY_GOOGLE_AUTH_EXPIRATION_TIME_MILLIS", 0L)
            .apply()
    }

    // Builds one recognition session from a token result; a failed Result yields an empty token
    // string rather than ending the session here. combine re-emits whenever either side emits, so
    // once the time-limit flow emits true the session is stopped as non-manual and null is
    // emitted, which filterNotNull in streamingFlow drops. Eager sharing in the fresh scope starts
    // listening at once, and the null initial value is dropped in the same way.
    private fun getCombineStartStreamingAndTimeOutFlow(
        tokenResult: Result<GoogleAuthToken>,
    ): StateFlow<VoiceRecognizedResult?> {
        // Must run before startSpeechRecognition, because both that call and the stateIn below
        // launch into _speechRecognitionScope; cancelling the old scope first ends the previous
        // session's flows.
        getNewSpeechRecognitionScope()
        // start streaming speech to text with the specified token
        val speechRecognitionFlow =
            startSpeechRecognition(tokenResult.getOrNull()?.data ?: "")
        // combine with speech recognition and timeout counter flow
        val combine = speechRecognitionFlow.combine(stopStreamingTimeoutFlow()) { result, isTimeout ->
            if (isTimeout) {
                // Non-manual stop: the mic returns to INITIAL and, if any text was spoken, the
                // screen moves to TRANSLATED.
                stopStreaming(false)
                null // return null to indicate that the timeout has been reached
            } else {
                result
            }
        }
        // start the flow and return a StateFlow with null initial value
        return combine
            .catch { handleStartSpeechRecognitionException(this, it) }
            .stateIn(_speechRecognitionScope, SharingStarted.Eagerly, null)
    }

    // new scope for creating new flow to observer state with new scope
    private fun getNewSpeechRecognitionScope() {
        // A cancelled scope cannot launch new coroutines, so a new CoroutineScope is created to
        // host the next session.
        _speechRecognitionScope.cancel()
        _speechRecognitionScope = CoroutineScope(ioDispatcher + SupervisorJob())
    }

    private fun cancelRecognitionTimeout() {
        // The isActive check leaves a finished job alone, and the field is set to null in every
        // case.
        if (recognitionTimeoutJob?.isActive == true) {
            recognitionTimeoutJob?.cancel(CancellationException("Timeout reset or stream stopped"))
        }
        recognitionTimeoutJob = null
    }

    // Each call replaces the pending timer, so the stream stops only after timeout ms pass without
    // another call. With the cloud value, a result at 0 ms and another at 5,000 ms move the stop
    // to 17,000 ms.
    private fun startRecognitionTimeout(timeout: Long) {
        cancelRecognitionTimeout() // Cancel existing timeout first

        // The timer is launched in viewModelScope rather than the session scope, so replacing the
        // session scope does not cancel it; only cancelRecognitionTimeout or clearing the view
        // model does.
        recognitionTimeoutJob = viewModelScope.launch {
            delay(timeout)
            // A silence timeout counts as a manual stop, so the mic shows DONE when text was
            // spoken on the translating screen.
            stopStreaming(true)
        }
    }

    /**
     * fetch a new token and cache it
     * */
    private fun observerNewToken() {
        // Collects the token flow to completion and discards the values; any caching is done
        // inside the use case.
        viewModelScope.launch {
            fetchAndSaveToken().collect()
        }
    }

    // find speech recognizer from remote config local vs cloud
    private fun findVoiceRecognizer(): SpeechRecognizerContract {
        // The remote-config value is read once. A missing key or an unknown code falls through to
        // the else branch.
        val configValue = TranslateApplication.getRemoteConfigMap()["config_text_recognizer"]?.getString()
        val voiceRecognizer = ConfigDataRemote.VoiceMode.entries
            .firstOrNull { it.code == configValue }
        // Besides returning the recognizer, each branch sets stopTimeOut: 12,000 ms for the cloud
        // recognizer, which runs on ioDispatcher, and 2,000 ms for the local recognizer, which is
        // given mainDispatcher.
        return when (voiceRecognizer) {
            ConfigDataRemote.VoiceMode.CLOUD -> {
                stopTimeOut = RECOGNITION_CLOUD_START_TIMEOUT_MS
                GCloudSpeechRecognizer(context, ioDispatcher)
            }

            else -> {
                stopTimeOut = RECOGNITION_LOCAL_START_TIMEOUT_MS
                LocalSpeechRecognizer(context, mainDispatcher)
            }
        }
    }

    /**
     * General speech to text recognition flow
     * @param token is google auth token for cloud speech recognition
     * */
    private fun startSpeechRecognition(token: String): StateFlow<VoiceRecognizedResult?> =
        callbackFlow<VoiceRecognizedResult?> {
            // set token to speech to text provider
            speechToTextProvider?.setLanguage(token)
            // start listening to speech from user
            speechToTextProvider?.startListening(
                _sttUiState.value.languageFrom.languageCode,
                { trackingStartRecognition(true) },
                { trySend(it as VoiceRecognizedResult?) },
                { close(it as Throwable?) },
            )
            // update ui state to tracking
            _sttUiState.update { state ->
                state.copy(
                    isRecognizing = true,
                    isFavorite = false,
                    isShowTvHint = false,
                    conversation = emptyList(),
                    speakingText = "",
                    conversationTranslated = emptyList(),
                    speakingTranslatedText = "",
                    btMicState = ButtonMicUIState.WAITING_TO_SPEAK,
                    screenState = ScreenState.TRANSLATING,
                    startRecognitionTimeStamp = System.currentTimeMillis()
                )
            }
            // The first silence timer is armed as soon as listening starts, with the cloud value,
            // so the stream stops if no result arrives within 12,000 ms; each later result re-arms
            // it with stopTimeOut.
            startRecognitionTimeout(RECOGNITION_CLOUD_START_TIMEOUT_MS)

            // Keeps the callback flow open until the recognizer's error callback calls close or
            // the session scope is cancelled. The empty block does not stop the recognizer;
            // stopStreaming and the exception handler do that.
            awaitClose { }
        }.catch {
            it.printStackTrace()
            // Because this catch comes before stateIn, a recognizer error is handled inside the
            // session, and the resulting StateFlow holds null instead of failing.
            handleStartSpeechRecognitionException(this, it)
        }
            .stateIn(_speechRecognitionScope, SharingStarted.Eagerly, null)

    /**
     * emit true once the streaming time limit is reached
     * */
    private fun stopStreamingTimeoutFlow() = flow {
        // Emitting false first lets combine forward recognizer results right away, since combine
        // needs a value from both sides before it produces anything.
        emit(false)
        // After 60,000 ms the true value below makes combine stop the session.
        delay(LIMIT_TIME_STREAMING_MS)
        emit(true)
    }.flowOn(ioDispatcher)

    /**
     * Handle audio stream error event
     * */
    private fun sendErrorEvent(throwable: Throwable? = null) {
        // Sends a generic ErrorEvent through the event channel from a new coroutine, so callers do
        // not need to suspend.
        viewModelScope.launch {
            eventChannel.sendError()
        }
    }

    /**
     * trigger start streaming to speech to text and return to observer stream
     * */
    fun handleStartStreaming(isForceStart: Boolean = false) {
        // The flag reaches isLimitReached in streamingFlow, so true skips the usage limit. Each
        // new request restarts the pipeline through flatMapLatest, and the new session replaces
        // the old scope.
        viewModelScope.launch {
            _startStreamingTrigger.tryEmit(isForceStart)
        }
    }

    // Failure sequence: emit null so the session holds no result, send the error event, log a
    // failed start, then stop as a manual stop.
    private suspend fun handleStartSpeechRecognitionFailed(
        collector: FlowCollector<VoiceRecognizedResult?>
    ) {
        collector.emit(null)
        sendErrorEvent()
        trackingStartRecognition(isSuccess = false)
        stopStreaming()
    }

    /**
     * below reset Token
     * handle emit error data into ui state and logic
     * reset token if already been expire
     * */
    private suspend fun handleStartSpeechRecognitionException(
        collector: FlowCollector<VoiceRecognizedResult?>,
        throwable: Throwable,
    ) {
        // For rejected credentials the cached token is cleared, listening stops and the first
        // value of a new token fetch is awaited. If the flow emits anything at all, even a failed
        // Result, streaming restarts with isForceStart = true so the usage limit is not checked
        // again; if it emits nothing, the failure path runs.
        if (throwable is UnauthenticatedException) {
            clearToken()
            speechToTextProvider?.stopListening()
            if (fetchAndSaveToken().firstOrNull() != null) {
                handleStartStreaming(isForceStart = true)
            } else {
                handleStartSpeechRecognitionFailed(collector)
            }
        } else {
            // Every other error goes straight to the failure path.
            handleStartSpeechRecognitionFailed(collector)
        }
    }

    /**
     * Stop streaming when stop conversation by hand or by timeout
     * @param isManually is a boolean only manually stop disappeared the mic button and text hint
     * */
    fun stopStreaming(isManually: Boolean = true) {
        // A manual stop (user action or silence timer) keeps the screen state. For example,
        // speakingText 'Hello' on TRANSLATING gives DONE and hides the hint, while empty text
        // gives INITIAL and shows the hint again.
        if (isManually) {
            // change mic button state and text hint if stopping streaming manually
            _sttUiState.update { state ->
                state.copy(
                    isRecognizing = false,
                    isShowTvHint = state.speakingText.isEmpty(),
                    btMicState =
                        if (state.speakingText.isNotEmpty() && state.screenState == ScreenState.TRANSLATING) ButtonMicUIState.DONE
                        else ButtonMicUIState.INITIAL
                )
            }
        } else {
            // A time-limit stop always resets the mic, and if text was spoken it moves the screen
            // to TRANSLATED.
            _sttUiState.update { state ->
                state.copy(
                    isRecognizing = false,
                    isShowTvHint = state.speakingText.isEmpty(),
                    btMicState = ButtonMicUIState.INITIAL,
                    screenState =
                        if (state.speakingText.isNotEmpty()) ScreenState.TRANSLATED
                        else state.screenState
                )
            }
        }
        // Cleared in both branches, so a pending silence timer cannot fire a second stop.
        cancelRecognitionTimeout()
        // One session is counted per stop that has spoken text; isLimitReached compares this count
        // with the remote limit.
        if (_sttUiState.value.speakingText.isNotEmpty()) {
            // count times streaming speech
            increaseNumberOfVoiceTranslated()
        }
        // the voice translated request mean the conversation translated should be equal to conversation.
        if (_sttUiState.value.conversation.size == _sttUiState.value.conversationTranslated.size) {
            // When every recognized line already has a translation, history is saved now.
            // Otherwise handleTranslatedSuccess ends the session when the last final translation
            // arrives; for example, two spoken lines with one translation wait for the second
            // translation.
            handleTranslateFinallyEnded()
        }
        // The recognizer is stopped in a separate coroutine on ioDispatcher after the state has
        // been updated.
        viewModelScope.launch(ioDispatcher) {
            speechToTextProvider?.stopListening()
        }
    }

    /**
     * Handle request voice translated
     * */
    private fun increaseNumberOfVoiceTranslated() {
        // Read-then-write increment of the stored session count, which starts from 0 when the key
        // is absent; apply writes the value asynchronously.
        sharePreferenceProvider.sharedPreferences.getLong(
            "PREF_SAVE_NUMBER_VOICE_TRANSLATED",
            0
        ).also { time ->
            sharePreferenceProvider.sharedPreferences
                .edit()
                .putLong("PREF_SAVE_NUMBER_VOICE_TRANSLATED", time + 1)
                .apply()
        }
    }

    /**
     * Update the recognized text into the conversation state
     * */
    internal fun handleTextRecognizedUiState(result: VoiceRecognizedResult) {
        Timber.tag(TAG).d("TextRecognized: $result")
        val conversation = _sttUiState.value.conversation
        // Trims the transcript and uppercases its first character with the root locale, so ' hello
        // there' becomes 'Hello there'.
        val text = result.transcript.trim()
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        // Final results are appended to conversation for good, while partial results are only
        // shown after the committed lines. With conversation ['Hi'] and a partial 'how',
        // speakingText becomes 'Hi', a line break, then 'How', and conversation stays ['Hi'].
        val speakingText = if (result.isFinal) {
            val newConversation = conversation + text
            _sttUiState.update { state -> state.copy(conversation = newConversation) }
            newConversation.joinToString("\n")
        } else {
            buildString {
                append(conversation.joinToString("\n"))
                if (conversation.isNotEmpty()) {
                    append("\n")
                }
                append(text)
            }
        }
        // speakingText and the SPEAKING mic state are applied from a coroutine in viewModelScope,
        // separately from the conversation update above.
        viewModelScope.launch {
            _sttUiState.update { state ->
                state.copy(
                    speakingText = speakingText,
                    btMicState = ButtonMicUIState.SPEAKING,
                )
            }
        }
        // One analytics event is logged for each final sentence.
        if (result.isFinal) {
            AdEventLogger.log("ft_translate_voice", Bundle().apply {
                putString("action_type", "action")
                putString("action_name", "sound_input_text")
                putString("feature_target", "yes")
            })
        }
        // Re-arms the silence timer after every valid result, so 2,000 ms of silence stops a local
        // session and 12,000 ms a cloud one.
        startRecognitionTimeout(stopTimeOut)
    }

    /**
     * handle add history after translating an ending sentence
     * */
    private fun handleTranslateFinallyEnded() {
        // Saves the current text pair to history, logs the time from recognition start to the last
        // translation when a translation exists, then cancels the session. For example, a start at
        // 1,000 and a translation at 4,500 log voice_time 3,500.
        addHistory()
        if(_sttUiState.value.speakingTranslatedText.isNotEmpty()) {
            val timeVoice =
                _sttUiState.value.translatedTimeStamp - _sttUiState.value.startRecognitionTimeStamp
            Timber.tag("tracking_voice").d("logResultTextVoiceTracking $timeVoice")
            AdEventLogger.log("ft_translate_voice", Bundle().apply {
                putString("action_type", "action")
                putString("action_name", "result_text_voice")
                putString("feature_target", "yes")
                putLong("voice_time", timeVoice)
            })
        }
        // Cancelling the session scope ends the recognizer flow and its 60-second limit; the next
        // start creates a new scope.
        _speechRecognitionScope.cancel()
    }

    // translate flow with start object trigger as a start of pipline to action
    // handle the translation task async when a item change
    /** The translation of [recognizedResult] by the chosen model, null when it failed. */
    private suspend fun translateText(recognizedResult: VoiceRecognizedResult): String? {
        // Languages are read from the state at call time, so a translation started before a
        // language change uses the old pair.
        val state = _sttUiState.value
        val text = recognizedResult.transcript.trim()
        val model = modelGptState.value.currentAiModel
        // The expert model goes through translateNewUseCase; every other model id is sent to
        // aiTranslateUseCase tagged 'voice'. A failed Result from either becomes null.
        return if (model.modelId == OpenAiModel.TRANSLATE_EXPERT.model) {
            translateNewUseCase(text, state.languageFrom.code, state.languageTo.code).getOrNull()?.result
        } else {
            aiTranslateUseCase(AiTranslateRequest(text = text, from = state.languageFrom.code, to = state.languageTo.code, model = model.modelId), "voice")
                .getOrNull()?.translatedText
        }
    }

    // Cold flow that emits at most one pair and runs on ioDispatcher; a null input emits nothing.
    // The flatMapLatest callers cancel it when a newer input arrives.
    fun handleTranslateText(recognizedResult: VoiceRecognizedResult? = null): Flow<Pair<VoiceRecognizedResult, String?>> =
        flow {
            if (recognizedResult != null) {
                emit(recognizedResult to translateText(recognizedResult))
            }
        }.flowOn(ioDispatcher)

    /**
     * Reset the swapping state when translating after a swap failed
     * */
    private fun handleTranslatedFailure(input: VoiceRecognizedResult) {
        // Only a failed swap is undone, by clearing isTranslatingOnSwap; failed speaking or typing
        // input leaves the state unchanged.
        if (input.from == VoiceRecognizedResult.From.SWAPPING) {
            _sttUiState.update { state -> state.copy(isTranslatingOnSwap = false) }
        }
    }

    /**
     * Update the translated text into the conversation state
     * */
    private fun handleTranslatedSuccess(input: VoiceRecognizedResult, translatedText: String) {
        Timber.tag(TAG).i("handleTranslatedSuccess: ${input.transcript}")
        Timber.tag(TAG).e("handleTranslatedSuccess: $translatedText")
        val conversationTranslated = _sttUiState.value.conversationTranslated
        // Typed input replaces the whole conversation with a single pair of lines instead of
        // appending to it.
        if (input.from == VoiceRecognizedResult.From.TYPING) {
            _sttUiState.update { state ->
                state.copy(
                    isFavorite = false,
                    conversation = listOf(input.transcript),
                    speakingText = input.transcript,
                    conversationTranslated = listOf(translatedText),
                    speakingTranslatedText = translatedText,
                )
            }
            return
        }
        // Same commit rule as recognition: final translations are appended, and partial ones are
        // shown after the committed lines.
        val speakingTranslatedText = if (input.isFinal) {
            val newConversationTranslated = conversationTranslated + translatedText
            _sttUiState.update { state -> state.copy(conversationTranslated = newConversationTranslated) }
            newConversationTranslated.joinToString("\n")
        } else {
            buildString {
                append(conversationTranslated.joinToString("\n"))
                if (conversationTranslated.isNotEmpty()) {
                    append("\n")
                }
                append(translatedText)
            }
        }
        val isFinal = input.isFinal
        // The timestamp of every translation is stored; history, favorites and the timing log read
        // it.
        _sttUiState.update { state ->
            state.copy(
                isTranslatingOnSwap =
                    if (input.from == VoiceRecognizedResult.From.SWAPPING) false else state.isTranslatingOnSwap,
                speakingTranslatedText = speakingTranslatedText,
                translatedTimeStamp = System.currentTimeMillis(),
            )
        }
        // The session is ended here only when recognition has already stopped, the result is a
        // final spoken one, and its transcript equals the last conversation line.
        if (!_sttUiState.value.isRecognizing && isFinal
            && _sttUiState.value.conversation.lastOrNull() == input.transcript
            && input.from == VoiceRecognizedResult.From.SPEAKING
        ) {
            handleTranslateFinallyEnded()
        }
    }

    private fun addHistory() {
        // State is read inside the coroutine on ioDispatcher, so what gets saved is whatever the
        // state holds when the coroutine runs.
        viewModelScope.launch(ioDispatcher) {
            val state = _sttUiState.value
            historyUseCase.saveHistory(
                HistoryModel(
                    timeStamp = state.translatedTimeStamp,
                    isFavorite = state.isFavorite,
                    languageFrom = state.languageFrom,
                    languageTo = state.languageTo,
                    text = state.speakingText,
                    translatedText = state.speakingTranslatedText,
                )
            )
        }
    }

    /**
     * update conversation state the same as language state
     * */
    fun initVoiceLanguage(isInitUpdateTargetView: Boolean = false) {
        viewModelScope.launch {
            var languageFrom = LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
                ?: LanguageModel.createDefaultSourceLanguage()
            var languageTo = LanguagePrefs.getLanguageTo(sharePreferenceProvider)
                ?: LanguageModel.createDefaultTargetLanguage()
            // The system locale comes from LocaleManager on Android 13 (TIRAMISU) and later, and
            // from the system resources' configuration on older versions; only its language code
            // is kept.
            val localeManager =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.getSystemService(LocaleManager::class.java)
                } else {
                    null
                }
            val systemLocale = if (localeManager != null) {
                Locale(localeManager.systemLocales.get(0).language)
            } else {
                Locale(Resources.getSystem().configuration.locales.get(0)!!.language)
            }
            // A saved DETECT source is replaced by the language whose code matches the system
            // locale. When none matches, or the language list fails to load, both languages reset
            // to defaults. For example, a device set to French with French in the list gets a
            // French source and keeps the saved target.
            if (languageFrom.code == "DETECT") {
                languageUseCases.getAllLanguage().fold(
                    onSuccess = { languages ->
                        languageFrom = languages.firstOrNull { it.code == systemLocale.language }
                            ?: run {
                                languageTo = LanguageModel.createDefaultTargetLanguage()
                                LanguageModel.createDefaultSourceLanguage()
                            }
                    },
                    onFailure = {
                        languageFrom = LanguageModel.createDefaultSourceLanguage()
                        languageTo = LanguageModel.createDefaultTargetLanguage()
                    },
                )
            }
            // With isInitUpdateTargetView false, as in init, neither call clears or retranslates.
            // When it is true, a changed source clears the conversation and a changed target
            // retranslates the current text.
            updateLanguageVoiceFrom(
                newModel = languageFrom,
                isCallApiTranslate = isInitUpdateTargetView && (languageFrom
                        != _sttUiState.value.languageFrom
                        ),
            )
            updateLanguageVoiceTo(
                newModel = languageTo,
                isCallApiTranslate = isInitUpdateTargetView && (languageTo
                        != _sttUiState.value.languageTo
                        ),
            )
        }
    }

    // trigger translation by set a value to object trigger
    // should mix with translate starting point flow
    fun triggerTranslation(voiceRecognizedResult: VoiceRecognizedResult? = null) {
        // Emits from a coroutine; only translateFlow consumes these values.
        viewModelScope.launch {
            _translateTrigger.emit(voiceRecognizedResult)
        }
    }

    /**
     * Update new source language
     * */
    private fun updateLanguageVoiceFrom(
        newModel: LanguageModel,
        isCallApiTranslate: Boolean,
        isStoreNewLanguage: Boolean = false,
    ) {
        // Only the state changes here; the language is saved to preferences only when
        // isStoreNewLanguage is true.
        _sttUiState.update { state ->
            state.copy(languageFrom = newModel)
        }
        if (isStoreNewLanguage) {
            LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, newModel)
        }

        // A changed source clears the whole conversation instead of retranslating it.
        if (isCallApiTranslate) {
            // clear the data vs not update states
            clearConversation()
        }
    }

    /**
     * Update new target language
     * */
    private fun updateLanguageVoiceTo(
        newModel: LanguageModel,
        isCallApiTranslate: Boolean,
    ) {
        // The translated lines are always emptied, while the shown translated text is kept unless
        // a retranslation follows.
        _sttUiState.update { state ->
            state.copy(
                isFavorite = false,
                conversationTranslated = emptyList(),
                speakingTranslatedText = if (isCallApiTranslate) "" else state.speakingTranslatedText,
                languageTo = newModel,
            )
        }
        // Retranslates the full speakingText as a single final result.
        if (isCallApiTranslate) {
            triggerTranslation(
                VoiceRecognizedResult(
                    transcript = _sttUiState.value.speakingText,
                    isFinal = true
                )
            )
        }
    }

    // swap languages
    override fun swapLanguage() {
        // No swap happens while the source is the detect option.
        if (LanguageModel.isDetectLanguage(_sttUiState.value.languageFrom)) return
        // The translated side becomes the source side and the translation is cleared; the old
        // translated text is then retranslated as SWAPPING input. isTranslatingOnSwap stays true
        // until that translation succeeds or fails.
        _sttUiState.update { state ->
            state.copy(
                isFavorite = false,
                isTranslatingOnSwap = true,
                conversation = state.conversationTranslated,
                speakingText = state.speakingTranslatedText,
                conversationTranslated = emptyList(),
                speakingTranslatedText = "",
                languageFrom = state.languageTo,
                languageTo = state.languageFrom
            )
        }
        triggerTranslation(
            VoiceRecognizedResult(
                transcript = _sttUiState.value.speakingText,
                isFinal = true,
                from = VoiceRecognizedResult.From.SWAPPING
            )
        )
    }

    // Logs whether recognition started, with the source and target codes. The recognizer's start
    // callback calls it with true, and the failure path calls it with false.
    fun trackingStartRecognition(isSuccess: Boolean) {
        val status = if (isSuccess) "success" else "fail"
        val source = _sttUiState.value.languageFrom.code
        val target = _sttUiState.value.languageTo.code
        AdEventLogger.log("ft_translate_voice", Bundle().apply {
            putString("action_type", "action")
            putString("action_name", "input_voice_text")
            putString("feature_target", "yes")
            putString("status", status)
            putString("input_language", source)
            putString("output_language", target)
        })
    }

    // Resets the screen to the hint state; the languages and the isRecognizing flag are kept.
    fun clearConversation() {
        _sttUiState.update { state ->
            state.copy(
                isLoading = false,
                isFavorite = false,
                isShowTvHint = true,
                conversation = emptyList(),
                speakingText = "",
                conversationTranslated = emptyList(),
                speakingTranslatedText = "",
                btMicState = ButtonMicUIState.INITIAL,
                screenState = ScreenState.TRANSLATING
            )
        }
    }

    /**
     * check is result finished to translate
     * it is an ending sentence text
     * */
    fun isTranscriptNotValid(it: VoiceRecognizedResult): Boolean {
        // Drops blank results and partial results whose text equals what is already shown; a final
        // result always passes. For example, a partial 'Hello' while 'Hello' is shown is dropped,
        // but a final 'Hello' is kept.
        return it.transcript.isBlank() || (it.transcript.trim() == _sttUiState.value.speakingText.trim() && !it.isFinal)
    }

    private suspend fun sendLimitEvent() = eventChannel.send(ShowRewardStrategyEvent)

    // A non-forced start is blocked when the stored session count is at least the remote limit,
    // with both values defaulting to 0. For example, count 5 and limit 5 block, while count 4
    // passes; with the limit key absent, any count blocks. A block also sends the reward event.
    fun isLimitReached(isForceStart: Boolean = true): Boolean {
        val isLimit = !isForceStart &&
                (adsStrategyController.sharePreferenceProvider.sharedPreferences
                    .getLong("PREF_SAVE_NUMBER_VOICE_TRANSLATED", 0L) >=
                        remoteConfigController.sharePreferenceProvider.sharedPreferences
                            .getLong("config_voice_realtime_limit", 0L))
        if (isLimit) {
            viewModelScope.launch {
                sendLimitEvent()
            }
        }
        return isLimit
    }

    // Both scopes are created outside viewModelScope, so they are cancelled by hand here.
    override fun onCleared() {
        super.onCleared()
        _streamingScope.cancel()
        _speechRecognitionScope.cancel()
    }

    // Mic button action for update state
    fun resetButtonMicUIState() {
        _sttUiState.update { state ->
            state.copy(
                btMicState = ButtonMicUIState.INITIAL,
            )
        }
    }

    /**
     * Update Voice state for view
     * */
    fun updateSpeakingText(transcript: String, isFinal: Boolean, from: VoiceRecognizedResult.From) {
        val voiceRecognizedResult =
            VoiceRecognizedResult(transcript = transcript, isFinal = isFinal, from = from)
        // A translation is triggered only for non-blank text that differs from the shown text
        // after trimming; the shown text is updated in every case.
        if (voiceRecognizedResult.transcript.trim() != _sttUiState.value.speakingText.trim()
            && voiceRecognizedResult.transcript.trim() != ""
        ) {
            triggerTranslation(voiceRecognizedResult = voiceRecognizedResult)
        }
        _sttUiState.update { state ->
            state.copy(
                speakingText = transcript,
            )
        }
    }

    /**
     * Update text into favorites list
     * */
    fun addTextFavorite() {
        // The favorite state does not change while recognition is running.
        if (_sttUiState.value.isRecognizing) return

        // The snapshot is taken before the coroutine starts, so later state changes do not alter
        // what is saved.
        val favoriteTranslate = FavoriteModel(
            timeStamp = _sttUiState.value.translatedTimeStamp,
            languageFrom = _sttUiState.value.languageFrom,
            languageTo = _sttUiState.value.languageTo,
            text = _sttUiState.value.speakingText,
            translatedText = _sttUiState.value.speakingTranslatedText
        )

        viewModelScope.launch {
            // Acts as a toggle: a non-favorite is added through the holder's repository, a
            // favorite is passed to saveFavorite, and the flag flips after either call.
            val isFavorite = _sttUiState.value.isFavorite
            if (!isFavorite) {
                addFavoriteTranslateUseCase.favoriteTranslateRepository.addFavorite(favoriteTranslate)
            } else {
                deleteFavoriteTranslateUseCase.saveFavorite(favoriteTranslate)
            }
            _sttUiState.update { state -> state.copy(isFavorite = !isFavorite) }
        }
    }

    fun sendSpeakOutEvent() {
        viewModelScope.launch {
            eventChannel.sendSpeakOut(_sttUiState.value.speakingText)
        }
    }

    /**
     * Update ui state of screen
     * */
    fun updateScreenState(value: ScreenState) {
        _sttUiState.update { state ->
            state.copy(
                screenState = value
            )
        }
    }

    /**
     * Update ui state tracking the voice is streaming or not.
     * */
    fun updateIsRecognizing(value: Boolean) {
        _sttUiState.update { state ->
            state.copy(
                isRecognizing = value
            )
        }
    }
}

/**
 * Wraps a new, empty Exception in ErrorEvent, so no detail from the original failure is included.
 */
private suspend fun EventChannel<TranslatorEvent>.sendError() = send(ErrorEvent(Exception()))

private suspend fun EventChannel<TranslatorEvent>.sendSpeakOut(text: String) = send(SpeakOutputEvent(text))
