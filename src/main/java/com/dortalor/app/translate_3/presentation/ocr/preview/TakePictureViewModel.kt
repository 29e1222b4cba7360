/*
 * Backs a camera screen that shows a CameraUiState (languages, flash, grid, live camera flag) and,
 * in live camera mode, turns ML Kit text recognition results into on-screen translations. Each
 * recognized frame goes into updateTextDetectChanged, which replaces the tracked map of text
 * blocks only when the text or the angle has changed enough. stateLiveCamera then throttles the
 * tracked map and runs translateFlow, which calls NormalTranslateUseCase and pushes TextState
 * values into liveCameraState for the overlay. Languages, the live camera toggle, the camera
 * translate count and the intro feature list are read from and written to SharedPreferences, and
 * one-shot actions go out through the event channel. The init block needs _uiState,
 * liveCameraEnable and _mutableStateTextChange, so it must stay below those declarations.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview

import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.text.Text
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.feature.FilterBase
import com.dortalor.android.datasourceadapter.preview2.CameraUiState
import com.dortalor.android.datasourceadapter.preview2.EmptyState
import com.dortalor.android.datasourceadapter.preview2.IdleState
import com.dortalor.android.datasourceadapter.livecamera.Event
import com.dortalor.android.datasourceadapter.preview2.ProcessingState
import com.dortalor.android.datasourceadapter.preview2.TextState
import com.dortalor.android.datasourceadapter.preview2.TranslateErrorState
import com.dortalor.android.datasourceadapter.preview2.TranslatingState
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.timer.CountDownTimerHelper
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase
import com.dortalor.app.translate_3.extension.throttleLatest
import com.dortalor.app.translate_3.model.FeatureType
import com.dortalor.app.translate_3.model.IntroFeatureModel
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Types
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class TakePictureViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val eventChannel: EventChannel<Event>,
    savedStateHandle: SavedStateHandle,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val normalTranslateUseCase: NormalTranslateUseCase,
    private val adsStrategyController: LaunchCounter,
    private val appSessionStateManager: PreferenceFlagStore,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The positional arguments map, in order, to languageFrom, languageTo, isFlashOn,
     * showNewGuide, showGridView and showLiveCamera, as in every update below, so the screen
     * starts with the flash off, the guide off, the grid on and live camera off.
     */
    private val _uiState = MutableStateFlow(
        CameraUiState(
            LanguageModels.createDefaultSourceLanguage(),
            LanguageModels.createDefaultTargetLanguage(),
            false,
            false,
            true,
            false
        )
    )

    val uiState = _uiState.asStateFlow()

    /**
     * Each read of this property calls eventChannel.flow() again.
     */
    val eventFlow get() = eventChannel.flow()

    /**
     * Holds what the live camera overlay draws. It is written only through
     * dispatchLiveCameraState, which is called from translateFlow, stateLiveCamera, the countdown
     * timer, updateTextDetectChanged and updateLiveCameraState.
     */
    private val _liveCameraState = MutableStateFlow<TextState>(IdleState)
    val liveCameraState = _liveCameraState.asStateFlow()

    /**
     * Holds the last accepted frame's text blocks, keyed by bounding box. stateLiveCamera
     * translates this map, so it is replaced only when updateTextDetectChanged decides the text
     * has changed.
     */
    private val _mutableStateTextChange = MutableStateFlow<Map<Rect, Text.TextBlock>>(emptyMap())

    /**
     * Falls back to false when the saved state has no such key.
     */
    private val actionFromNotice = savedStateHandle.get<Boolean>("ACTION_SCREEN_NOTICE") ?: false
    var trackingIdBackScreen = if (actionFromNotice) {
        "camera_inter_result_notice"
    } else {
        "camera_back_inter"
    }

    companion object {
        private const val MAX_PARALLEL_REQUEST = 5
        /**
         * The threshold in whole degrees, compared against the truncated angle of the first line.
         */
        private const val MAX_UPDATE_NEW_ANGLE = 10
        /**
         * A percentage on the 0 to 100 scale returned by differencePercentageString.
         */
        private const val MAX_PERCENTAGE_UPDATE_NEW_TEXT = 60
        /**
         * The throttle window in milliseconds.
         */
        private const val MAX_TIME_THROTTLE_EMIT_NEXT = 1000L
    }

    /**
     * Holds a string resource id, swapped by startGuidelineSwitcher.
     */
    private val _textDescriptionCamera = MutableStateFlow(R.string.msg_point_to_the_text)
    val textDescriptionCamera = _textDescriptionCamera.asStateFlow()

    /**
     * Read once at construction and used as the last condition in checkUnlockCamera, so later
     * changes to the preference are not seen by this instance.
     */
    private val enableScriptStrategy = sharePreferenceProvider.preferences.getBoolean(
        "config_enable_script_ads_strategy", false
    )

    /**
     * Read once, only to seed showLiveCamera in init.
     */
    private val liveCameraEnable =
        sharePreferenceProvider.preferences.getBoolean("SHOW_LIVE_CAMERA", false)

    // Translates the detected text blocks, at most once per throttle period, while live camera is on
    @OptIn(ExperimentalCoroutinesApi::class)
    val stateLiveCamera: StateFlow<Any> = _mutableStateTextChange
        .filter { isShowLiveCamera() }
        .throttleLatest(MAX_TIME_THROTTLE_EMIT_NEXT)
        .flatMapLatest { listTextNeedTranslate ->
            translateFlow(listTextNeedTranslate).onEach {
                // Pairs the translation with the map the request was built from, so the boxes
                // and the strings come from the same frame.
                dispatchLiveCameraState(ProcessingState(listTextNeedTranslate, it))
            }
        }
        .catch {
            // An exception thrown upstream, including from translateFlow, becomes
            // TranslateErrorState instead of reaching viewModelScope.
            dispatchLiveCameraState(TranslateErrorState)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, IdleState)

    /**
     * Created in init and cancelled in onCleared.
     */
    private var countDownTimer: CountDownTimerHelper? = null


    /**
     * updateLiveCameraState runs before the timer starts, so the timer callback reads the saved
     * live camera flag.
     */
    init {
        updateLanguageSelected()
        startGuidelineSwitcher()
        updateLiveCameraState(liveCameraEnable)

        countDownTimer?.let {
            it.timer?.cancel()
            it.listener.onStop()
        }
        // After 5 seconds, reports EmptyState if no text blocks are tracked and live camera is
        // on.
        countDownTimer = CountDownTimerHelper(5000L) {
            if (_mutableStateTextChange.value.isEmpty() && isShowLiveCamera()) {
                dispatchLiveCameraState(EmptyState)
            }
        }
        countDownTimer?.timer?.start()
        updateListIntoFeature()
    }

    /**
     * Returns the edit distance as a percentage of the longer string's String.length. For example,
     * "cat" against "cut" gives a distance of 1 over 3, about 33.3. Two empty strings give 0.0
     * rather than dividing by zero.
     */
    private fun differencePercentageString(first: String, second: String): Double {
        val edit = editDistanceLevenshtein(first, second)
        val denominator = max(first.length, second.length)
        return if (denominator == 0) 0.0 else 100 * (edit.toDouble() / denominator.toDouble())
    }

    /**
     * Because this is a StateFlow, setting a value equal to the current one, such as EmptyState
     * twice, emits nothing new.
     */
    fun dispatchLiveCameraState(liveCameraUiState: TextState) {
        _liveCameraState.value = liveCameraUiState
    }

    /**
     * Returns a cold flow, so each collection by stateLiveCamera runs the request again, and the
     * overlay states dispatched here appear only while it is collected. Every path emits exactly
     * one map, and that map is empty for an empty input or a failed translation.
     */
    fun translateFlow(textBlock: Map<Rect, Text.TextBlock>): Flow<Map<Rect, String>> {
        return flow {
            if (textBlock.isEmpty()) {
                dispatchLiveCameraState(EmptyState)
                emit(emptyMap())
                return@flow
            }
            dispatchLiveCameraState(TranslatingState(textBlock))
            val startTime = System.currentTimeMillis()
            Timber.tag("TakePictureViewModel").d("-----------------")
            Timber.tag("TakePictureViewModel")
                .d("Start translate: " + textBlock.values.joinToString { it.text })

            // toList fixes one order, so index i of the request's texts matches index i of
            // listTextBlock when the results are paired below.
            val listTextBlock = textBlock.toList()
            // The source code is sent as null when the stored source is the detect entry, which is
            // also what getLanguageFrom falls back to when nothing is saved.
            val request = NormalTranslateRequest(
                "",
                if (getLanguageFrom().code == "DETECT") null else getLanguageFrom().code,
                getLanguageTo().code,
                listTextBlock.map { it.second.text }
            )
            // A failed result gives null and falls through to the error state below.
            val translation = normalTranslateUseCase(request).getOrNull()
            if (translation != null) {
                // Pairs each bounding box with the translated text at the same index
                val translatedPairs = ArrayList<Pair<Rect, String>>(listTextBlock.size)
                // This pairing assumes translatedText comes back in the same order as the texts in
                // the request.
                for (i in listTextBlock.indices) {
                    translatedPairs.add(Pair(listTextBlock[i].first, translation.translatedText[i]))
                }
                val translatedMap = translatedPairs.toMap()
                Timber.tag("TakePictureViewModel").d(
                    "End translate, total time: " +
                        (System.currentTimeMillis() - startTime).toDuration(DurationUnit.MILLISECONDS)
                )
                emit(translatedMap)
                return@flow
            }
            // Reached only when no translation came back.
            dispatchLiveCameraState(TranslateErrorState)
            emit(emptyMap())
        }
    }

    // Levenshtein distance counted over code points
    private fun editDistanceLevenshtein(first: String, second: String): Int {
        val distance = Array(first.codePoints().count().toInt() + 1) { IntArray(second.codePoints().count().toInt() + 1) }

        for (i in 0..first.codePoints().count().toInt()) {
            distance[i][0] = i
        }

        for (i in 0..second.codePoints().count().toInt()) {
            distance[0][i] = i
        }

        val firstString = first.codePoints().toArray()
        val secondString = second.codePoints().toArray()

        for (i in 1..first.codePoints().count().toInt()) {
            for (j in 1..second.codePoints().count().toInt()) {
                // Matching code points carry the diagonal cost over unchanged. Otherwise the cost
                // is one plus the cheapest of a deletion, an insertion or a substitution.
                distance[i][j] = if (firstString[i - 1] == secondString[j - 1]) {
                    distance[i - 1][j - 1]
                } else {
                    (minOf(
                        distance[i - 1][j],
                        distance[i][j - 1],
                        distance[i - 1][j - 1]
                    ) + 1)
                }
            }
        }
        return distance[first.codePoints().count().toInt()][second.codePoints().count().toInt()]
    }

    /**
     * Reads the in-memory flag, not the preference.
     */
    fun isShowLiveCamera(): Boolean {
        return _uiState.value.showLiveCamera
    }

    /**
     * Falls back to the detect language, whereas languageModelFrom falls back to the default
     * source language. Requests can therefore auto-detect while the UI shows a concrete default.
     */
    fun getLanguageFrom(): LanguageModel {
        return LanguagePrefs.getLanguageFrom(sharePreferenceProvider) ?: LanguageModels.createDetectLanguage()
    }

    fun getLanguageTo(): LanguageModel {
        return LanguagePrefs.getLanguageTo(sharePreferenceProvider) ?: LanguageModels.createDefaultTargetLanguage()
    }

    private fun languageModelFrom(): LanguageModel {
        return LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
            ?: LanguageModels.createDefaultSourceLanguage()
    }

    private fun languageModelTo(): LanguageModel {
        return LanguagePrefs.getLanguageTo(sharePreferenceProvider)
            ?: LanguageModels.createDefaultTargetLanguage()
    }

    /**
     * Stores the source language as JSON under LANGUAGE_PREV before saving both languages through
     * LanguagePrefs.
     */
    private fun saveLanguageSelected(
        languageModelFrom: LanguageModel,
        languageModelTo: LanguageModel
    ) {
        sharePreferenceProvider.preferences.edit().putString(
            "LANGUAGE_PREV",
            sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
                .toJson(languageModelFrom)
        ).apply()
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageModelFrom)
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageModelTo)
    }

    /**
     * After a 5 second wait, alternates between two hint strings every 5 seconds until
     * viewModelScope is cancelled.
     */
    private fun startGuidelineSwitcher() {
        viewModelScope.launch(ioDispatcher) {
            delay(5000)
            while (true) {
                _textDescriptionCamera.value =
                    if (_textDescriptionCamera.value == R.string.msg_point_to_the_text) {
                        R.string.msg_point_to_the_text_2
                    } else {
                        R.string.msg_point_to_the_text
                    }
                delay(5_000)
            }
        }
    }

    private fun updateLanguageFrom(source: LanguageModel) {
        // The arguments must stay in the constructor's order, because a swapped position would
        // silently move values between fields.
        _uiState.update { CameraUiState(source, it.languageTo, it.isFlashOn, it.showNewGuide, it.showGridView, it.showLiveCamera) }
    }

    private fun updateLanguageTo(target: LanguageModel) {
        _uiState.update { CameraUiState(it.languageFrom, target, it.isFlashOn, it.showNewGuide, it.showGridView, it.showLiveCamera) }
    }

    /**
     * Reloads both languages from preferences, for example after another screen has changed them.
     */
    fun updateLanguageSelected() {
        updateLanguageFrom(languageModelFrom())
        updateLanguageTo(languageModelTo())
    }

    /**
     * Loads the saved intro feature list, or LaunchCounter.introFeatures when nothing is stored or
     * the JSON parses to null. It passes that list through FilterBase.filterByType with
     * FeatureType.CAMERA and writes the result back under the same key.
     */
    private fun updateListIntoFeature() {
        viewModelScope.launch(ioDispatcher) {

            val listOfHaventOpened =
                sharePreferenceProvider.preferences.getString(
                    "PREF_SAVE_LIST_FEATURE_INTRODUCTION",
                    ""
                )
            val introFeatureAdapter = sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(
                Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
            )
            val savedFeatures = if (!listOfHaventOpened.isNullOrEmpty()) {
                introFeatureAdapter.fromJson(listOfHaventOpened)
            } else {
                null
            }
            val updatedFeatures = FilterBase.filterByType(
                savedFeatures ?: LaunchCounter.introFeatures,
                FeatureType.CAMERA
            )

            sharePreferenceProvider.preferences.edit().putString(
                "PREF_SAVE_LIST_FEATURE_INTRODUCTION",
                sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(
                    Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
                ).toJson(updatedFeatures)
            ).apply()
        }
    }

    /**
     * Called from init with the saved flag and from updateLiveCamera when the user toggles it.
     */
    private fun updateLiveCameraState(showLiveCamera: Boolean) {
        _uiState.update { CameraUiState(it.languageFrom, it.languageTo, it.isFlashOn, it.showNewGuide, it.showGridView, showLiveCamera) }
        // Turning live camera off resets the overlay to IdleState.
        if (!showLiveCamera) {
            dispatchLiveCameraState(IdleState)
        }
    }

    /**
     * Returns true only when all four conditions hold: the launch count is above 5, the stored
     * camera count is 0 or below (0 when unset), the session is not unlocked, and the strategy
     * flag is on. For example, 6 launches with no stored count on a locked session with the flag
     * on returns true. The block announcement is sent asynchronously, after this returns.
     */
    fun checkUnlockCamera(): Boolean {
        val countTranslateCamera = sharePreferenceProvider.preferences
            .getInt("PREF_SAVE_COUNT_TRANSLATE_CAMERA", 0)

        val checkClickBlock = adsStrategyController.getLaunchCount() > 5 && countTranslateCamera <= 0 &&
            !appSessionStateManager.isUnlocked() && enableScriptStrategy
        if (checkClickBlock) {
            viewModelScope.launch {
                eventChannel.send(Event.ShowBlockAnnounceCamera)
            }
        }
        return checkClickBlock
    }

    /**
     * Stores the fixed value 2 rather than adding to the count. Any positive value makes
     * checkUnlockCamera's count condition false.
     */
    fun increaseNumberTranslateCamera() {
        viewModelScope.launch(ioDispatcher) {
            with(sharePreferenceProvider.preferences.edit()) {
                putInt("PREF_SAVE_COUNT_TRANSLATE_CAMERA", 2)
                apply()
            }
        }
    }

    /**
     * Only sends the event, so the capture is carried out by whoever collects eventFlow.
     */
    fun takePicture() {
        viewModelScope.launch {
            eventChannel.send(Event.TakePicture)
        }
    }

    fun updateGridView(isCheck: Boolean) {
        _uiState.update {
            CameraUiState(it.languageFrom, it.languageTo, it.isFlashOn, it.showNewGuide, isCheck, it.showLiveCamera)
        }
    }

    fun updateFlash() {
        _uiState.update {
            CameraUiState(it.languageFrom, it.languageTo, !it.isFlashOn, it.showNewGuide, it.showGridView, it.showLiveCamera)
        }
    }

    /**
     * Persists the toggle first. This instance keeps using the in-memory flag, and the preference
     * is read only by a new ViewModel.
     */
    fun updateLiveCamera(isCheck: Boolean) {
        sharePreferenceProvider.preferences.edit().putBoolean("SHOW_LIVE_CAMERA", isCheck).apply()
        updateLiveCameraState(isCheck)
    }

    /**
     * Blocks without a bounding box are dropped, and blocks sharing an equal Rect keep the last
     * one. Both texts are joined with joinToString's default ", " separator before they are
     * compared.
     */
    fun updateTextDetectChanged(text: Text) {
        val currentValueMap = text.textBlocks.mapNotNull {
            if (it.boundingBox != null) {
                Pair(it.boundingBox!!, it)
            } else {
                null
            }
        }.associate {
            it
        }

        val compareText =
            _mutableStateTextChange.value.values.joinToString { it.text }
        val currentText = currentValueMap.values.joinToString { it.text }

        val percentage = differencePercentageString(compareText, currentText)

        // Only the first block's first line is compared, with the angle truncated to whole
        // degrees. For example, an old angle of 2 and a new one of 13 differ by 11, which passes
        // the threshold of 10.
        val newAngle = text.textBlocks.firstOrNull()?.lines?.firstOrNull()?.angle?.toInt() ?: 0
        val oldAngle =
            _mutableStateTextChange.value.values.firstOrNull()?.lines?.firstOrNull()?.angle?.toInt() ?: 0
        val newCurrentAngle = abs(newAngle - oldAngle) >= MAX_UPDATE_NEW_ANGLE
        // An empty frame reports EmptyState. The tracked map changes only through the rule
        // below.
        if(currentValueMap.isEmpty()){
            if(isShowLiveCamera()){
                dispatchLiveCameraState(EmptyState)
            }
        }
        // New text replaces the tracked blocks when either rule holds: the text differs by at
        // least 60% or the first line's angle moved by at least 10 degrees.
        if (percentage >= MAX_PERCENTAGE_UPDATE_NEW_TEXT || newCurrentAngle) {
            _mutableStateTextChange.value = currentValueMap
        }
    }

    /**
     * Does nothing while the source is the detect entry. Otherwise it swaps the two languages and
     * persists them through saveLanguageSelected.
     */
    fun swapLanguage() {
        if (LanguageModels.isDetectLanguage(_uiState.value.languageFrom)) return
        _uiState.update {
            CameraUiState(it.languageTo, it.languageFrom, it.isFlashOn, it.showNewGuide, it.showGridView, it.showLiveCamera)
        }
        saveLanguageSelected(uiState.value.languageFrom, uiState.value.languageTo)
    }

    /**
     * Stops the timer and notifies its listener. Coroutines launched in viewModelScope are
     * cancelled by ViewModel itself.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.let {
            it.timer?.cancel()
            it.listener.onStop()
        }
        countDownTimer = null
    }
}
