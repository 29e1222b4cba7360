/*
 * Backs the quick-translate screen. It holds the screen's state in state flows and sends one-off
 * screen events through an injected event channel. Its settings (model toggle, quick-translate
 * toggle, saved languages, intro feature list, usage limit config) live in shared preferences. It
 * merges those with the remote quick-translate config and the premium flag. Construction runs in a
 * fixed order: the switch flag is read before init overwrites it, then init seeds the state and
 * filters the intro list in the background. Languages are only loaded when the screen calls
 * initLanguage.
 */
package com.dortalor.app.translate_3.presentation.quick_translate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.feature.FilterBase
import com.dortalor.android.datasourceadapter.marker.DefaultQuickTranslateConfig
import com.dortalor.android.datasourceadapter.quicktranslate.OpenPremium
import com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateEvent
import com.dortalor.android.datasourceadapter.quicktranslate.RequestFloatingPermission
import com.dortalor.android.datasourceadapter.quicktranslate.ShowIapDialog
import com.dortalor.android.datasourceadapter.quicktranslate.QuickTranslateUiState
import com.dortalor.android.datasourceadapter.quicktranslate.copy
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.app.translate_3.model.FeatureType
import com.dortalor.app.translate_3.model.IntroFeatureModel
import com.dortalor.app.translate_3.model.QuickTranslateConfigModel
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QuickTranslateViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val eventChannel: EventChannel<QuickTranslateEvent>,
    private val remoteConfigController: RemoteConfigRepository,
    private val processAppSession: PreferenceFlagStore,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    // Read before the init block marks the switch as seen
    var enableFeatureSwitch: Boolean = sharePreferenceProvider.sharedPreferences.getBoolean(
        "PREF_SWITCH_QUICK_TRANSLATE",
        false
    )

    /**
     * A nullable saved-state argument; init sends OpenPremium only when it is exactly true, so a
     * missing key counts as false.
     */
    private val startMoveToIap = savedStateHandle.get<Boolean>("ACTION_REMOVE_DOCUMENT")

    /**
     * Starts with default languages, the default config and the model flag off; init at once
     * replaces the config and the model flag, while the languages stay defaults until initLanguage
     * runs.
     */
    private val _uiState = MutableStateFlow(
        QuickTranslateUiState(
            LanguageModels.createDefaultTargetLanguage(),
            LanguageModels.createDefaultSourceLanguage(),
            DefaultQuickTranslateConfig.getDefaultConfig(),
            false
        )
    )

    val uiState = _uiState.asStateFlow()


    private val _stateShowTimesTranslate = MutableStateFlow(true)
    val stateShowTimesTranslate = _stateShowTimesTranslate.asStateFlow()

    /**
     * A snapshot of whether the floating service was running when this ViewModel was built; it is
     * not updated when the service later starts or stops.
     */
    private val _stateEnableFloating = MutableStateFlow(TranslateFloatingHolderService.isServiceRunning)
    val stateEnableFloating = _stateEnableFloating.asStateFlow()

    init {
        viewModelScope.launch {
            if (startMoveToIap == true) {
                eventChannel.send(OpenPremium)
            }
        }
        // Runs after the enableFeatureSwitch initializer, because property initializers declared
        // above init run first. So the first creation ever sees false and every later one sees
        // true.
        sharePreferenceProvider.sharedPreferences.edit()
            .putBoolean("PREF_SWITCH_QUICK_TRANSLATE", true)
            .apply()
        _uiState.update {
            it.copy(
                quickTranslateConfig = remoteConfigController.getQuickTranslateConfig(),
                enableModelGpt = sharePreferenceProvider.sharedPreferences
                    .getBoolean("PREF_MODEL_GPT_QUICK_TRANSLATE", false)
            )
        }

        updateListIntoFeature()

    }

    /**
     * Falls back to the detect-language model when no source language has been saved.
     */
    private fun languageFrom(): LanguageModel {
        return LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
            ?: LanguageModels.createDetectLanguage()
    }

    private fun languageTo(): LanguageModel {
        return LanguagePrefs.getLanguageTo(sharePreferenceProvider)
            ?: LanguageModels.createDefaultSourceLanguage()
    }

    private fun saveLanguageSelected(
        languageModelFrom: LanguageModel,
        languageModelTo: LanguageModel
    ) {
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageModelFrom)
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageModelTo)
    }

    private fun updateLanguageFrom(languageModel: LanguageModel) {
        _uiState.update {
            it.copy(
                languageFrom = languageModel
            )
        }
    }

    private fun updateLanguageTo(languageModel: LanguageModel) {
        _uiState.update {
            it.copy(
                languageTo = languageModel
            )
        }
    }

    /**
     * Rewrites the stored intro feature list as the result of filtering it by the QUICK_TRANSLATE
     * type, on the IO dispatcher.
     */
    private fun updateListIntoFeature() {
        viewModelScope.launch(ioDispatcher) {
            // Saved intro features, or the defaults when nothing is stored yet
            val json = sharePreferenceProvider.sharedPreferences
                .getString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", "")
            val readType = Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
            val adapter = sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(readType)
            // An empty or missing string skips parsing; both this and a null parse result fall
            // through to the built-in defaults below.
            val savedList = if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
            val introFeatureList = savedList ?: LaunchCounter.introFeatures
            val list = FilterBase.filterByType(introFeatureList, FeatureType.QUICK_TRANSLATE)
            val editor = sharePreferenceProvider.sharedPreferences.edit()
            val saveType = Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
            // The filtered list is written back under the same key, so the next read starts from
            // it rather than from the defaults.
            editor.putString(
                "PREF_SAVE_LIST_FEATURE_INTRODUCTION",
                sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(saveType).toJson(list)
            )
            editor.apply()
        }
    }

    /**
     * Because && binds tighter than ||, permission is requested when the user is premium, or when
     * the feature is enabled and at least one type has a positive numberLimit.
     */
    fun checkLockQuickTranslate() {
        viewModelScope.launch {
            val config = _uiState.value.quickTranslateConfig
            val isApplyAlwaysToPremium = processAppSession.isPremium()
            val enableFuture = config.enable
            val isShowLockAlways = config.types.any { it.numberLimit > 0 }
            if (isApplyAlwaysToPremium || enableFuture && isShowLockAlways) {
                eventChannel.send(RequestFloatingPermission)
            } else {
                // Example: not premium, enable true, every numberLimit 0. The limit is cleared,
                // then ShowIapDialog is sent. With enable false nothing is cleared and only the
                // dialog is sent.
                if (!isShowLockAlways && enableFuture) {
                    remoteConfigController.clearQuickTranslateLimit()
                }
                eventChannel.send(ShowIapDialog)
            }
        }
    }

    /**
     * Calls eventChannel.flow() on every access instead of caching the result.
     */
    val eventFlow get() = eventChannel.flow()

    /**
     * Reads the config fresh from the repository, not from uiState. The count is shown only to
     * non-premium users while the remote feature is enabled.
     */
    fun getShowNumberTranslate() {
        _stateShowTimesTranslate.update {
            !processAppSession.isPremium() && remoteConfigController.getQuickTranslateConfig().enable
        }
    }


    /**
     * Flips the flag from the current state, updates the UI first, then logs the new value and
     * persists it for the next init.
     */
    fun handleSwitchModelGpt() {
        val enableModelGpt = !_uiState.value.enableModelGpt
        _uiState.update {
            it.copy(enableModelGpt = enableModelGpt)
        }
        AnalyticsTracker.logSwitchModelGpt("quick_translate_gpt4", enableModelGpt)
        sharePreferenceProvider.sharedPreferences.edit()
            .putBoolean("PREF_MODEL_GPT_QUICK_TRANSLATE", enableModelGpt)
            .apply()
    }

    /**
     * Builds on the repository config rather than on uiState. Example: a GENERAL_MODE entry with
     * numberLimit 2 becomes 3, and every other entry is copied unchanged.
     */
    fun increaseTimesUsage() {
        viewModelScope.launch(ioDispatcher) {
            val currentData = remoteConfigController.getQuickTranslateConfig()
            val list = currentData.types.map {
                if (it.feature == "GENERAL_MODE") {
                    it.copy(numberLimit = it.numberLimit + 1)
                } else {
                    it
                }
            }
            val result = currentData.copy(types = list)
            _uiState.update {
                it.copy(quickTranslateConfig = result)
            }
            val editor = sharePreferenceProvider.sharedPreferences.edit()
            // The incremented config is serialized with an adapter for its runtime class and saved
            // under its own key.
            editor.putString(
                "config_quick_translate_limit",
                sharePreferenceProvider.moshi.adapter(result.javaClass).toJson(result)
            )
            editor.apply()
        }
    }

    fun initLanguage() {
        updateLanguageFrom(languageFrom())
        updateLanguageTo(languageTo())
    }

    fun quickTranslateToggle(): Boolean {
        return sharePreferenceProvider.sharedPreferences.getBoolean("KEY_QUICK_TRANSLATE_TOGGLE", false)
    }

    /**
     * Re-reads the repository config on the IO dispatcher after a 500 ms delay and replaces the
     * one in uiState.
     */
    fun reloadTimesUsage() {
        viewModelScope.launch(ioDispatcher) {
            delay(500)
            _uiState.update {
                it.copy(quickTranslateConfig = remoteConfigController.getQuickTranslateConfig())
            }
        }
    }

    /**
     * Writes the same key that quickTranslateToggle reads; both treat a missing value as false.
     */
    fun setQuickTranslateToggle(value: Boolean) {
        sharePreferenceProvider.sharedPreferences.edit()
            .putBoolean("KEY_QUICK_TRANSLATE_TOGGLE", value)
            .apply()
    }

    /**
     * Does nothing while the source is the detect-language model. Otherwise it swaps both sides in
     * one update and then saves the swapped pair read back from uiState.
     */
    fun swapLanguage() {
        val languageFrom = uiState.value.languageFrom
        if (LanguageModels.isDetectLanguage(languageFrom)) return

        _uiState.update {
            it.copy(languageFrom = it.languageTo, languageTo = it.languageFrom)
        }
        saveLanguageSelected(uiState.value.languageFrom, uiState.value.languageTo)
    }

    /**
     * With no argument it inverts the current value. It only changes this flow and does not start
     * or stop the service itself.
     */
    fun switchEnableFloating(enable: Boolean = !stateEnableFloating.value) {
        _stateEnableFloating.update { enable }
    }
}
