/*
 * Runs a floating screen translator. It captures part or all of the screen through
 * CaptureScreenManager, reads text from the bitmap, translates it, and publishes the result as a
 * TranslatorUiState StateFlow. One-shot events go through an unlimited channel. Two pipelines
 * start eagerly in viewScope: a cropped-region capture that translates one string, and a
 * full-screen path. The full-screen path combines the captured bitmap with a selected rect,
 * translates every text block in one batch and keeps the blocks touching that rect. Translated
 * blocks are cached until reset(), and a per-mode free-usage quota in shared preferences is
 * checked and decremented for non-premium sessions.
 */
package com.dortalor.app.translate_3.floating.ui.translator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager
import com.dortalor.android.datasourceadapter.floating3.ViewScopedHolder
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase
import com.dortalor.android.datasourceadapter.common3.LanguageSets
import com.dortalor.android.datasourceadapter.ocr.TextBlock
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.translator.NoInternetConnection
import com.dortalor.android.datasourceadapter.capture.NoTextFound
import com.dortalor.android.datasourceadapter.translator.OutOfFreeAttempts
import com.dortalor.android.datasourceadapter.translator.TimesUsageDecreased
import com.dortalor.android.datasourceadapter.yn.TranslatedTextBlock
import com.dortalor.android.datasourceadapter.translator.TranslationFailed
import com.dortalor.android.datasourceadapter.yn.TranslatorUiState
import android.net.ConnectivityManager
import com.dortalor.android.datasourceadapter.factory.NetworkChecker
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.marker.DefaultQuickTranslateConfig
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.datasourceadapter.yn.copy
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.android.datasourceadapter.utils.ScreenUtils
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.ArrayTranslation
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GetTextBlocksFromBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager
import com.dortalor.app.translate_3.model.QuickTranslateConfigModel
import com.dortalor.app.translate_3.model.QuickTranslateMode
import dagger.hilt.android.scopes.ServiceScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Everything except extractPointsOfBitmap launches in the injected viewScope. Methods read and
 * write the shared flows from several dispatchers, so updates go through StateFlow.update or emit
 * rather than plain fields.
 */
@ServiceScoped
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
class TranslatorFloatViewModel @Inject constructor(
    viewScope: CoroutineScope,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val normalTranslateUseCase: NormalTranslateUseCase,
    private val historyUseCase: HistoryTranslateUseCase,
    private val getTextFromCloudFireBaseBitmapUseCase: GetTextFromCloudFirebaseBitmapUseCase,
    private val getTextFromBitmapUseCase: GetTextFromBitmapUseCase,
    private val getTextBlocksFromCloudFirebaseBitmapUseCase: GetTextBlocksFromCloudFirebaseBitmapUseCase,
    private val getTextBlocksFromBitmapUseCase: GetTextBlocksFromBitmapUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    internal val doCaptureScreenManager: CaptureScreenManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val appSessionStateManager: PreferenceFlagStore,
) : ViewScopedHolder(viewScope) {
    /**
     * Every failure and event path sets isLoading back to false, so a spinner bound to this state
     * stops however a request ends.
     */
    private val _uiState = MutableStateFlow(TranslatorUiState.DEFAULT)

    private val stateTranslate: StateFlow<TranslatorUiState> = _uiState.asStateFlow()

    /**
     * The channel is unbounded so trySend from non-suspending code is not dropped for lack of
     * space. It carries OutOfFreeAttempts, NoInternetConnection, NoTextFound, TranslationFailed
     * and TimesUsageDecreased.
     */
    private val _channelEvent = Channel<Any>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to a single collector, so events are consumed once rather
     * than broadcast.
     */
    private val channelEvent: Flow<Any> = _channelEvent.receiveAsFlow()

    /**
     * Stays null until triggerCaptureFullScreen finishes, and again after reset(); the position
     * pipeline drops null values.
     */
    private val _fullScreenBitmapCapture = MutableStateFlow<Bitmap?>(null)
    /**
     * While non-empty, this cache makes extractTextBlocksFromBitmap skip text recognition. It also
     * lets translateTextBlocksExtracted skip the network in every mode except REGION_MODE.
     */
    private val _translatedTextBlocks = MutableStateFlow<List<TranslatedTextBlock>>(emptyList())
    /**
     * Starts as an empty Rect. translateTextBlocksExtracted treats an empty rect as nothing
     * selected and emits an empty list.
     */
    private val _positionChangedFlow = MutableStateFlow(Rect())
    /**
     * A StateFlow ignores an equal value, so a fresh timestamp after each capture is what makes
     * the current rect be re-sent into _positionSelected.
     */
    private val _fullScreenCaptureChangedFlow = MutableStateFlow(0L)

    /**
     * Chooses how translated blocks are shown. It also picks which quota entry is read and
     * decremented, matched on the enum name against the entry's feature.
     */
    var translationMode: QuickTranslateMode = QuickTranslateMode.GENERAL_MODE

    /**
     * Full screen bounds: the width comes from the display's real size and the height from
     * ScreenUtils. The width is -1 when no WindowManager is returned.
     */
    val fullScreenRect: Rect =
        run {
            val windowManager = ScreenUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            val screenWidth =
                windowManager
                    ?.let {
                        val point = Point()
                        it.defaultDisplay.getRealSize(point)
                        point.x
                    }
                    ?: -1
            val screenHeight = ScreenUtils.getScreenHeight()
            Rect(0, 0, screenWidth, screenHeight)
        }

    /**
     * Replay 1 keeps the latest value for a collector that subscribes later. The no-text collector
     * acts only on true, so reset() emitting false is harmless.
     */
    private val _noTextFoundFlow = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * A SharedFlow passes on every emission, including a rect equal to the last one, so combine
     * fires again for each new capture.
     */
    private val _positionSelected = MutableSharedFlow<Rect>(replay = 1)
    private val _captureTrigger = MutableSharedFlow<Pair<Rect, Rect>>(replay = 1)

    /**
     * Runs before the stateCapture and stateTranslateAtThePosition initializers below. Values the
     * observers emit first are still kept by the replay-1 flows until those pipelines subscribe.
     */
    init {
        updateLanguageFrom()
        observePositionSelectedChange()
        observeNoTextFound()
    }

    // Captures the requested area, reads its text and translates it
    private val stateCapture: StateFlow<Any> =
        _captureTrigger
            .flatMapLatest { (parentRect, cropRect) ->
                doCaptureScreenManager.captureScreen(parentRect, cropRect).catch { dispatchTranslationFailState() }
            }
            .filterNotNull()
            .filter { isNetworkConnected() }
            .filter { !isOutOfFreeAttempts() }
            .flatMapLatest { bitmap -> getTextFromBitmap(bitmap).catch { dispatchTranslationFailState() } }
            .filterNotNull()
            .onEach(::handleTextExtract)
            .catch { dispatchTranslationFailState() }
            .stateIn(viewScope, SharingStarted.Eagerly, Unit)

    // Translates the text blocks of the full screen capture around the selected position
    private val stateTranslateAtThePosition: StateFlow<Any> =
        combine(_fullScreenBitmapCapture, _positionSelected) { bitmap, _ -> bitmap }
            .filterNotNull()
            .filter { isNetworkConnected() }
            .flatMapLatest { bitmap -> extractTextBlocksFromBitmap(bitmap).catch { dispatchTranslationFailState() } }
            .filterNotNull()
            .flatMapLatest { textBlocks -> translateTextBlocksExtracted(textBlocks) }
            .onEach(::updateTranslationState)
            .catch { dispatchTranslationFailState() }
            .stateIn(viewScope, SharingStarted.Eagerly, Unit)

    /**
     * Falls back to the auto-detect language model when no source language is stored.
     */
    private fun getLanguageFrom(): LanguageModel =
        LanguagePrefs.getLanguageFrom(sharePreferenceProvider) ?: LanguageModels.createDetectLanguage()

    private fun getLanguageTo(): LanguageModel =
        LanguagePrefs.getLanguageTo(sharePreferenceProvider) ?: LanguageModels.createDefaultSourceLanguage()

    /**
     * Read fresh on every call, so the next quota check sees a value saved by decreaseTimesUsage.
     */
    private fun getDataConfigQuickTranslate(): QuickTranslateConfigModel {
        val config =
            sharePreferenceProvider.get<QuickTranslateConfigModel>("config_quick_translate_limit")
                ?: DefaultQuickTranslateConfig.getDefaultConfig()
        return config
    }

    /**
     * The messages are joined with the default ", " separator into one log entry.
     */
    fun debugLog(vararg messages: Any?) {
        LoggerProvider2.AppLog.tag(TAG)
        LoggerProvider2.AppLog.log(messages.joinToString())
    }

    /**
     * Tries the cache first, then cloud recognition for right-to-left source languages, then
     * on-device recognition with the language code. With a non-empty cache, bmp is not read at
     * all.
     */
    internal fun extractTextBlocksFromBitmap(bmp: Bitmap): Flow<List<TextBlock>?> {
        val translatedTextBlocks = _translatedTextBlocks.value
        return if (translatedTextBlocks.isNotEmpty()) {
            flow { emit(translatedTextBlocks.map { it.textBlock }) }
        } else if (LanguageSets.rtlLanguageCodes.contains(getLanguageFrom().code)) {
            // The use case flows are cast to the nullable list type that the pipeline's
            // filterNotNull expects.
            @Suppress("UNCHECKED_CAST")
            (getTextBlocksFromCloudFirebaseBitmapUseCase(bmp) as Flow<List<TextBlock>?>)
        } else {
            @Suppress("UNCHECKED_CAST")
            (getTextBlocksFromBitmapUseCase(getLanguageFrom().code, bmp) as Flow<List<TextBlock>?>)
        }
    }

    /**
     * Uses the same right-to-left split as extractTextBlocksFromBitmap, but without any cache.
     */
    internal fun getTextFromBitmap(bitmap: Bitmap): Flow<String?> =
        if (LanguageSets.rtlLanguageCodes.contains(getLanguageFrom().code)) {
            getTextFromCloudFireBaseBitmapUseCase(bitmap)
        } else {
            getTextFromBitmapUseCase(getLanguageFrom().code, bitmap)
        }

    /**
     * An empty result becomes a NoTextFound event through _noTextFoundFlow. Otherwise the input is
     * stored before translation starts, so saveHistory can pair it with the output.
     */
    internal fun handleTextExtract(text: String) {
        if (text.isEmpty()) {
            _noTextFoundFlow.tryEmit(true)
        } else {
            updateTextInput(text)
            translateText(text)
        }
    }

    /**
     * Premium sessions are never out. Otherwise the mode's entry is looked up, and a missing entry
     * counts as a limit of 0. Example: limit 1 gives false; after one decrement it is 0, and the
     * next call returns true, stops loading and sends OutOfFreeAttempts.
     */
    fun isOutOfFreeAttempts(): Boolean {
        fun isOutOfFreeTranslate(): Boolean {
            if (appSessionStateManager.isPremium()) {
                return false
            }
            val numberLimit =
                getDataConfigQuickTranslate().types.firstOrNull { featureModel ->
                    featureModel.feature == translationMode.name
                }?.numberLimit ?: 0
            return numberLimit <= 0
        }

        // This value is used only in the log line below.
        val numberTranslate =
            getDataConfigQuickTranslate().types.firstOrNull { featureModel ->
                featureModel.feature == translationMode.name
            }?.numberLimit ?: 0
        debugLog("numberTranslate = $numberTranslate ,isOutOfFreeAttempts = ${isOutOfFreeTranslate()}")

        return if (isOutOfFreeTranslate()) {
            _uiState.update { it.copy(isLoading = false) }
            _channelEvent.trySend(OutOfFreeAttempts)
            true
        } else {
            false
        }
    }

    /**
     * Two forwarders feed _positionSelected: one on every rect change and one on every full-screen
     * capture tick. The tick forwarder re-sends the current rect, so a new bitmap is translated
     * for an unchanged selection; its initial 0L also sends the starting rect once.
     */
    private fun observePositionSelectedChange() {
        viewScope.launch(ioDispatcher) {
            _positionChangedFlow.collectLatest { rect ->
                _positionSelected.emit(rect)
            }
        }

        viewScope.launch(ioDispatcher) {
            _fullScreenCaptureChangedFlow.collectLatest {
                _positionSelected.emit(_positionChangedFlow.value)
            }
        }
    }

    /**
     * collectLatest means a new value cancels handling of the previous one, though
     * dispatchNoTextState does not suspend.
     */
    private fun observeNoTextFound() {
        viewScope.launch(ioDispatcher) {
            _noTextFoundFlow.collectLatest { isNoTextFound ->
                if (isNoTextFound) {
                    dispatchNoTextState()
                }
            }
        }
    }

    private fun dispatchNoTextState() {
        _uiState.update { it.copy(isLoading = false) }
        _channelEvent.trySend(NoTextFound)
    }

    /**
     * Shared failure path for the pipelines' catch operators, a missing batch translation and a
     * full-screen result with nothing translated.
     */
    private fun dispatchTranslationFailState() {
        _uiState.update { it.copy(isLoading = false) }
        _channelEvent.trySend(TranslationFailed)
    }

    /**
     * In GENERAL_MODE this usually runs twice per request, first with untranslated placeholders
     * and then with real translations. Only the second run contains translated text and so
     * consumes quota. Other modes, REGION_MODE included, leave the UI state unchanged.
     */
    private fun updateTranslationState(translatedTextBlocks: List<TranslatedTextBlock>) {
        extractPointsOfBitmap()
        when (translationMode) {
            QuickTranslateMode.GENERAL_MODE -> {
                val selectedTextBlocks =
                    translatedTextBlocks.filter {
                        val boundingBox = it.textBlock.boundingBox
                        // Blocks without a bounding box are never selected.
                        boundingBox != null && boundingBox.isIntersected(_positionChangedFlow.value)
                    }
                debugLog("TextBlocks Selected= ${selectedTextBlocks.joinToString { it.textBlock.text }}")
                if (selectedTextBlocks.isEmpty()) {
                    _noTextFoundFlow.tryEmit(true)
                    return
                }
                // False for the placeholder pass, so showing placeholders does not count as a use.
                val isContainsTranslatedText = translatedTextBlocks.any { it.textTranslated.isNotEmpty() }
                val updateState = {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            translationMode = translationMode,
                            textBlocksTranslated = translatedTextBlocks,
                            textBlocksSelected = selectedTextBlocks,
                        )
                    }
                }
                if (isContainsTranslatedText) {
                    // The state update runs inside decreaseTimesUsage's coroutine, so it happens
                    // after this method returns.
                    decreaseTimesUsage { updateState() }
                } else {
                    updateState()
                }
            }

            QuickTranslateMode.FULL_SCREEN_MODE -> {
                if (translatedTextBlocks.isEmpty()) {
                    _noTextFoundFlow.tryEmit(true)
                    return
                }
                val updateState = {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            translationMode = translationMode,
                            textBlocksTranslated = translatedTextBlocks,
                            textBlocksSelected = translatedTextBlocks,
                        )
                    }
                }
                val isContainsTranslatedText = translatedTextBlocks.any { it.textTranslated.isNotEmpty() }
                if (isContainsTranslatedText) {
                    decreaseTimesUsage {
                        updateState()
                    }
                } else {
                    // Unlike general mode, a full-screen result with no translated text is
                    // reported as a failure instead of being shown.
                    dispatchTranslationFailState()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Only logs the bitmap size. It runs on GlobalScope, so it is not tied to viewScope.
     */
    private fun extractPointsOfBitmap() {
        GlobalScope.launch(ioDispatcher) {
            val fullScreenBitmapCapture = _fullScreenBitmapCapture.value ?: return@launch
            debugLog("extractPointsOfBitmap: width = ${fullScreenBitmapCapture.width}, height = ${fullScreenBitmapCapture.height}")
        }
    }

    /**
     * The checks run in order: an empty selection emits an empty list; no blocks sends NoTextFound
     * and emits nothing; a cache hit outside REGION_MODE emits the cache. Otherwise general mode
     * first emits placeholders, then the blocks are translated in one request, paired by index and
     * cached.
     */
    private fun translateTextBlocksExtracted(textBlocks: List<TextBlock>): Flow<List<TranslatedTextBlock>> =
        flow {
            if (_positionChangedFlow.value.isEmpty) {
                emit(emptyList())
                return@flow
            }
            if (textBlocks.isEmpty()) {
                dispatchNoTextState()
                return@flow
            }
            // Reuse the blocks already translated for this capture
            if (translationMode != QuickTranslateMode.REGION_MODE && _translatedTextBlocks.value.isNotEmpty()) {
                emit(_translatedTextBlocks.value)
                return@flow
            }
            if (translationMode == QuickTranslateMode.GENERAL_MODE) {
                emit(textBlocks.map { TranslatedTextBlock(it, "") })
            }
            var arrayTranslation = ArrayTranslation(emptyList())
            // A request taking over 10 seconds is abandoned, leaving arrayTranslation empty; that
            // leads to the failure below, just as a failed call does.
            withTimeoutOrNull(10000L) {
                normalTranslateUseCase(
                    NormalTranslateRequest("", getLanguageFrom().code,
                    getLanguageTo().code, textBlocks.map { it.text })
                ).onSuccess { it?.let { arrayTranslation = it } }
            }
            if (arrayTranslation.translatedText.isEmpty()) {
                dispatchTranslationFailState()
                return@flow
            }
            val translatedTextBlocks = mutableListOf<TranslatedTextBlock>()
            val selectedRect = _positionChangedFlow.value
            // Translations are matched by position. With 3 blocks and only 2 translations
            // returned, the third block gets "".
            textBlocks.forEachIndexed { index, textBlock ->
                val textTranslated = arrayTranslation.translatedText.getOrNull(index) ?: ""
                val boundingBox = textBlock.boundingBox
                debugLog(
                    "TextBlock: original = ${textBlock.text}, translated = $textTranslated, " +
                        "Rect = [${boundingBox?.flattenToString()}], w = ${boundingBox?.width()}, h = ${boundingBox?.height()}" +
                        "  --- SelectedRect = [${selectedRect.flattenToString()}], w = ${selectedRect.width()}, h = ${selectedRect.height()}",
                )
                translatedTextBlocks.add(TranslatedTextBlock(textBlock, textTranslated))
            }
            // The next rect selection on the same capture reuses these blocks without recognition
            // or a network call.
            _translatedTextBlocks.update { translatedTextBlocks }
            emit(translatedTextBlocks)
        }

    /**
     * Languages are refreshed from preferences first. A call made while already loading is
     * dropped, not queued. Auto-detect sends a null source code. Only success consumes quota; a
     * failure stores the exception.
     */
    private fun translateText(text: String) {
        updateLanguageFrom()
        if (text.isEmpty() || _uiState.value.isLoading) {
            return
        }
        _uiState.update { it.copy(isLoading = true) }
        viewScope.launch {
            googleTranslateUseCase(
                text.trim(),
                if (LanguageModels.isDetectLanguage(getLanguageFrom())) null else getLanguageFrom().code,
                getLanguageTo().code,
                "yes",
            ).fold(
                onSuccess = { translation ->
                    decreaseTimesUsage {
                        _uiState.update {
                            it.copy(isLoading = false, textOutput = translation.translatedText)
                        }
                    }
                },
                onFailure = { exception ->
                    _uiState.update { it.copy(isLoading = false, error = exception) }
                },
            )
        }
    }

    /**
     * Clearing the input also clears the previous output, so stale output is not shown with empty
     * input.
     */
    private fun updateTextInput(inputTrans: String) {
        _uiState.update { it.copy(textInput = inputTrans) }
        if (inputTrans.isEmpty()) {
            _uiState.update { it.copy(textOutput = "") }
        }
    }

    private fun updateLanguageFrom() {
        val languageFrom = getLanguageFrom()
        val languageTo = getLanguageTo()
        _uiState.update { it.copy(languageFrom = languageFrom, languageTo = languageTo) }
    }

    /**
     * State is read when the coroutine starts, and nothing is saved unless both input and output
     * are non-empty.
     */
    fun saveHistory() {
        viewScope.launch {
            val uiState = _uiState.value
            if (uiState.textInput.isNotEmpty() && uiState.textOutput.isNotEmpty()) {
                historyUseCase.saveHistory(HistoryModel(
                    System.currentTimeMillis(), false,
                    uiState.languageFrom,
                    uiState.languageTo,
                    uiState.textInput,
                    uiState.textOutput,
                ))
            }
        }
    }

    /**
     * Besides returning the result, a missing connection stops loading and sends
     * NoInternetConnection, so callers inside filter need no other handling.
     */
    fun isNetworkConnected(): Boolean {
        if (!NetworkChecker(ScreenUtils.getAppContext().getSystemService(ConnectivityManager::class.java)).isConnected) {
            _channelEvent.trySend(NoInternetConnection)
            _uiState.update { it.copy(isLoading = false) }
            return false
        }
        return true
    }

    // Runs the action and, for non-premium sessions, lowers the free usage left for the current mode
    private fun decreaseTimesUsage(function: () -> Unit = {}) {
        viewScope.launch {
            if (appSessionStateManager.isPremium()) {
                function()
                return@launch
            }
            val configModel = getDataConfigQuickTranslate()
            function()
            val updatedConfig =
                configModel.copy(
                    types =
                        configModel.types.map {
                            if (it.feature == translationMode.name) {
                                it.copy(numberLimit = (it.numberLimit - 1).coerceAtLeast(0))
                            } else {
                                it
                            }
                        },
                )
            sharePreferenceProvider.save<QuickTranslateConfigModel>("config_quick_translate_limit", updatedConfig)
            _channelEvent.trySend(TimesUsageDecreased)
        }
    }

    /**
     * Feeds stateCapture: capture, drop null bitmaps, check network, check quota, read text, then
     * handleTextExtract. flatMapLatest cancels the capture or recognition still running for the
     * previous trigger.
     */
    fun triggerCapture(
        parentRect: Rect,
        cropRect: Rect,
    ) {
        val rects = parentRect to cropRect
        viewScope.launch {
            _captureTrigger.emit(rects)
        }
    }

    /**
     * Sets the mode only in the UI state; the translationMode property is not changed here. Both
     * the capture and the rect update run asynchronously, and their emissions meet in the position
     * pipeline's combine.
     */
    fun triggerCaptureAndTranslateFullScreen() {
        _uiState.update { it.copy(isLoading = true, translationMode = QuickTranslateMode.FULL_SCREEN_MODE) }
        triggerCaptureFullScreen()
        triggerPositionSelectedAt(fullScreenRect)
    }

    /**
     * The bitmap is stored before the tick is bumped, so the re-sent rect pairs with the new
     * bitmap. A capture that yields nothing stores null, and the pipeline drops it.
     */
    fun triggerCaptureFullScreen() {
        viewScope.launch {
            _fullScreenBitmapCapture.value =
                doCaptureScreenManager.captureScreen(fullScreenRect, fullScreenRect).firstOrNull()
            _fullScreenCaptureChangedFlow.value = System.currentTimeMillis()
        }
    }

    /**
     * The log shows the rect being replaced, because it runs before the update.
     */
    fun triggerPositionSelectedAt(rect: Rect) {
        viewScope.launch {
            debugLog(
                "_positionChangedFlow updated: rect = [${_positionChangedFlow.value.flattenToString()}], " +
                    "width = ${_positionChangedFlow.value.width()}, height = ${_positionChangedFlow.value.height()}",
            )
            _positionChangedFlow.update { rect }
        }
    }

    /**
     * Eagerly started with Unit as its first value, so it runs whether or not anyone collects. Any
     * error ends in TranslationFailed.
     */
    fun getStateCapture(): StateFlow<Any> = stateCapture

    fun getStateTranslate(): StateFlow<TranslatorUiState> = stateTranslate

    /**
     * Eager as well. It fires whenever the bitmap or the selected rect emits, recognizes or reuses
     * text blocks, translates them and hands them to updateTranslationState. Unlike the capture
     * pipeline, it checks only the network, not the quota.
     */
    fun getStateTranslateAtThePosition(): StateFlow<Any> = stateTranslateAtThePosition

    /**
     * Each event is received by one collector only.
     */
    fun getChannelEvent(): Flow<Any> = channelEvent

    fun isGeneralMode(): Boolean = translationMode == QuickTranslateMode.GENERAL_MODE

    fun isFullscreenMode(): Boolean = translationMode == QuickTranslateMode.FULL_SCREEN_MODE

    fun isRegionMode(): Boolean = translationMode == QuickTranslateMode.REGION_MODE

    /**
     * Runs asynchronously. Until it does, the old bitmap and cached blocks can still be used by
     * the next selection.
     */
    fun reset() {
        viewScope.launch {
            _noTextFoundFlow.emit(false)
            _fullScreenBitmapCapture.value = null
            _translatedTextBlocks.value = emptyList()
        }
    }

    /**
     * Any mode other than the three listed maps to GENERAL_MODE.
     */
    fun getQuickTranslateModel(): QuickTranslateMode =
        when (translationMode) {
            QuickTranslateMode.GENERAL_MODE -> QuickTranslateMode.GENERAL_MODE
            QuickTranslateMode.FULL_SCREEN_MODE -> QuickTranslateMode.FULL_SCREEN_MODE
            QuickTranslateMode.REGION_MODE -> QuickTranslateMode.REGION_MODE
            else -> QuickTranslateMode.GENERAL_MODE
        }

    /**
     * Requires a strict overlap or full containment. Boxes that only share an edge, such as
     * (0,0,10,10) and (10,0,20,10), do not count because 10 > 10 is false.
     */
    private fun Rect.isIntersected(rect: Rect): Boolean =
        isIntersecting(this, rect) || isIntersecting(rect, this) ||
            rect.contains(this) ||
            this.contains(rect)

    /**
     * Strict comparisons on all four sides; the test gives the same answer with its arguments
     * swapped.
     */
    private fun isIntersecting(
        r1: Rect,
        r2: Rect,
    ): Boolean = r1.left < r2.right && r1.right > r2.left && r1.top < r2.bottom && r1.bottom > r2.top

    companion object {
        /**
         * Tag applied to every debugLog entry.
         */
        const val TAG = "TranslatorFloatViewModel"
    }
}
