/*
 * Backs the settings screen: it reads the saved tone, auto-speak and offline-translation
 * preferences once at construction, merges them into a single SettingUiState flow, and turns each
 * user toggle into a preference write, an analytics event and a state update, in that order. The
 * offline switch also depends on the languages downloaded through RemoteModelLanguageController,
 * which are loaded on the IO dispatcher and cached in a local list that the checks below read.
 * Feature locks come from remote configuration and the VIP flag in PreferenceFlagStore.
 */
package com.dortalor.app.translate_3.presentation.setting

import android.content.Context
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.setting.SettingUiState
import com.dortalor.android.datasourceadapter.locale.AppLocaleResolver
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.setting.copy
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.google.mlkit.nl.translate.TranslateLanguage
import com.dortalor.android.datasourceadapter.uo.AppLanguageUiState
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import com.dortalor.app.translate_3.model.ToneMode
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects every dependency; the IO dispatcher is used only for the downloaded-language fetch.
 */
@HiltViewModel
class SettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceProvider: SharePreferenceProvider,
    val appSessionStateManager: PreferenceFlagStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteModelLanguageController: RemoteModelLanguageController,
    val remoteConfigController: RemoteConfigRepository
) : ViewModel() {

    /**
     * The source and target languages are fixed for the life of this ViewModel: a saved value
     * wins, otherwise a default model from LanguageModels is used.
     */
    private val languageFrom = LanguagePrefs.getLanguageFrom(preferenceProvider) ?: LanguageModels.createDefaultTargetLanguage()
    private val languageTo = LanguagePrefs.getLanguageTo(preferenceProvider) ?: LanguageModels.createDefaultSourceLanguage()
    /**
     * Stored name of a ToneMode, as written by setToneMode.
     */
    private val toneAI: String? = preferenceProvider.preferences.getString("PREF_SAVE_TONE_AI", "") as String
    private val saveTranslateOffline = preferenceProvider.preferences.getBoolean("PREF_SAVE_TRANSLATE_OFFLINE", false)

    private val _uiState = MutableStateFlow(
        SettingUiState(
            AppLanguage(),
            ToneMode.ORIGINAL,
            false,
            false,
            false
        )
    )
    val uiState: StateFlow<SettingUiState> = _uiState.asStateFlow()

    /**
     * Language codes reported as downloaded; it is replaced as a whole on each fetch and stays
     * empty until the first fetch finishes, so until then checkListDownloadLanguage reports both
     * languages as missing.
     */
    private val listDownloadedLanguage = ArrayList<String>()

    init {
        // This callback runs on the IO coroutine, independently of the synchronous update below.
        // When it applies, offline stays on only if it was saved as on and both languages are
        // downloaded: saved true with the target code missing from the list gives one missing
        // model, so the flag becomes false.
        fetchListDownloadedLanguage {
            _uiState.update {
                it.copy(enableTranslateOffline = saveTranslateOffline && checkListDownloadLanguage().isEmpty())
            }
        }
        // This writes the restored tone back to preferences as its enum name and updates the
        // state.
        setToneMode(ToneMode.parseToneMode(toneAI ?: "ORIGINAL"))
        _uiState.update { state ->
            state.copy(
                toneMode = ToneMode.parseToneMode(toneAI ?: "ORIGINAL"),
                autoSpeak = preferenceProvider.preferences.getBoolean("PREF_SAVE_AUTO_SPEAK", false),
                enableTranslateOffline = saveTranslateOffline,
                enableFloating = TranslateFloatingHolderService.isServiceRunning
            )
        }
    }

    fun isVip() = appSessionStateManager.isVip()

    fun getFlagLanguage() {
        _uiState.update {
            it.copy(selectLanguage = getCurrentAppLanguage())
        }
    }

    fun setToneMode(mode: ToneMode) {
        val result = mode.name
        preferenceProvider.preferences.edit {
            putString("PREF_SAVE_TONE_AI", result)
        }
        _uiState.update { state -> state.copy(toneMode = mode) }
    }

    private fun getCurrentAppLanguage(): AppLanguage {
        // Saved app language as JSON, falling back to the default language for the device
        return preferenceProvider.preferences.getString("KEY_PREFERS_APP_LANGUAGE", "")
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                // A null result from the adapter also falls through to the device default below.
                preferenceProvider.moshi.adapter(AppLanguage::class.java).fromJson(it)
            } ?: run {
                val defaultLanguages = AppLanguageUiState.defaultLanguages
                AppLocaleResolver.getDefaultLanguage(context)
            }
    }

    fun fetchListDownloadedLanguage(onDone: (() -> Unit)? = null) {
        this.viewModelScope.launch(ioDispatcher) {
            remoteModelLanguageController.getDownloadedLanguages().let {
                listDownloadedLanguage.clear()
                listDownloadedLanguage.addAll(it)
            }
            onDone?.invoke()
        }
    }

    fun switchOfflineMode() {
        // The toggle inverts the current UI state, not the stored preference; analytics records
        // "success" when turning on and "fail" when turning off.
        val isEnabled = uiState.value.enableTranslateOffline.not()
        val valueAnalyticsTrack_OFFLINE = if (isEnabled) "success" else "fail"
        AnalyticsTracker.trackAction(
            10, "translate_offline_setting_click", valueAnalyticsTrack_OFFLINE, null
        )
        preferenceProvider.preferences.edit {
            putBoolean(
                "PREF_SAVE_TRANSLATE_OFFLINE", isEnabled
            )
        }
        _uiState.update { currentState ->
            currentState.copy(enableTranslateOffline = isEnabled)
        }
    }

    fun getLockFeatureTranslate(): Boolean {
        return try {
            // A missing key or any exception while reading remote data yields false, meaning
            // unlocked.
            TranslateApplication.getRemoteData()["config_lock_translate_offline"]?.getBoolean()
                ?: false
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Returns the codes of the source and target languages that ML Kit does not list as supported.
     * Both entries are checked separately, so an unsupported code used for both sides appears
     * twice.
     */
    fun checkAndGetLanguageNotAvailable(): List<String> {
        var getLanguageSupported = TranslateLanguage.getAllLanguages()
        return listOf(languageFrom.code, languageTo.code).filter { code ->
            getLanguageSupported.contains(code).not()
        }
    }

    /**
     * Returns zero, one or two models, keeping those whose code is not in the downloaded cache.
     */
    fun checkListDownloadLanguage(): List<LanguageModel> {
        return listOf(languageFrom, languageTo).mapNotNull { lang ->
            if (listDownloadedLanguage.contains(lang.code)) null else lang
        }
    }

    fun updateStateAutoSpeak() {
        // As with the offline switch, the new value is the negation of the current state.
        val valueMode = _uiState.value.autoSpeak
        preferenceProvider.preferences.edit {
            putBoolean("PREF_SAVE_AUTO_SPEAK", !valueMode)
        }
        val valueAnalyticsTrack_AUTO_SPEAK = if (!valueMode) "success" else "fail"
        AnalyticsTracker.trackAction(
            10, "auto_speak_setting_click", valueAnalyticsTrack_AUTO_SPEAK, null
        )
        _uiState.update { state -> state.copy(autoSpeak = !valueMode) }
    }

    /**
     * This only ever stores true; nothing here clears the key.
     */
    fun saveEnableQuickTranslate() {
        preferenceProvider.preferences.edit {
            putBoolean("KEY_QUICK_TRANSLATE_TOGGLE", true)
        }
    }

    /**
     * The value is logged and shown but not persisted here.
     */
    fun updateEnableFloating(value: Boolean) {
        handleLogTrackingFloating(value)
        _uiState.update { it.copy(enableFloating = value) }
    }

    fun handleLogTrackingFloating(isSuccess: Boolean){
        // Log tracking event click floating button in setting screen
        val valueAnalyticsTrack = if (isSuccess) "success" else "fail"
        AnalyticsTracker.trackAction(
            10, "floating_setting_click", valueAnalyticsTrack, null
        )
    }

    /**
     * The callbacks run in viewModelScope, which uses the main dispatcher by default.
     */
    fun checkLockQuickTranslate(unlockFeature: (() -> Unit)? = null, nextToIap: (() -> Unit)? = null){
        viewModelScope.launch {
            val remoteConfigData = remoteConfigController.getQuickTranslateConfig()
            val vip = appSessionStateManager.isVip()
            val lockPremium = remoteConfigData.enable
            val canUseQuickWithRemote = remoteConfigData.types.any { it.numberLimit > 0 }
        // && binds tighter than ||, so this reads vip || (enable && some type has a limit above
        // zero). For example, a non-VIP user with enable true and limits [0, 3] is unlocked, and
        // an empty types list never unlocks a non-VIP user.
        if (vip || lockPremium && canUseQuickWithRemote) {
            unlockFeature?.invoke()
        } else {
            nextToIap?.invoke()
        }
    }
}
}
