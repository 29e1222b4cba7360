/*
 * Loads the languages available for offline translation, marks the ones whose models are already
 * downloaded, and exposes them as a `UiState` flow with search, a per-language downloading flag
 * and a loading flag. Startup runs `fetchAvailableLanguage`: it reuses a process-wide cached list
 * if one exists, otherwise it loads on the IO dispatcher and passes the result to
 * `filterLanguageModel`, which publishes it. `downloadLanguage` marks an entry as downloading and
 * collects the download flow into a `DownloadLanguageCollector` that is given this ViewModel as
 * its owner. The save methods persist the chosen source and target languages through
 * `LanguagePrefs`, and also track a previous language under the `LANGUAGE_PREV` key.
 */
package com.dortalor.app.translate_3.presentation.translator_offline

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.datasourceadapter.translateoffline.DownloadLanguageCollector
import com.dortalor.android.datasourceadapter.offline.UiState
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.LanguageUseCases
import com.dortalor.app.translate_3.utils.AppDispatcher
import com.dortalor.app.translate_3.utils.AppDispatchers
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TranslateOfflineViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val languageUseCases: LanguageUseCases,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val appSessionStateManager: PreferenceFlagStore,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val remoteModelLanguageController: RemoteModelLanguageController,
) : ViewModel() {

    companion object {
        /**
         * Lives in the companion object, so every instance in the process shares it. It is written
         * only after a successful load. While it is null or empty, the list is fetched again.
         */
        private var cachedLanguageList: List<LanguageModel>? = null
    }

    /**
     * Starts with empty lists, `filteredLanguages` set to null and `isLoading` set to true. The
     * code here sets `isLoading` back to false only when the load fails.
     */
    internal val _uiState =
        MutableStateFlow(UiState(emptyList(), filteredLanguages = null, isSearching = false, isLoading = true))
    val uiState = _uiState.asStateFlow()

    /**
     * A pseudo-entry that uses "DETECT" for its code, name and languageCode. It carries the
     * localized "detect language" label in `flag`.
     */
    val detectLanguageModel = LanguageModel(
        code = "DETECT",
        name = "DETECT",
        flag = appContext.getString(R.string.detect_language),
        languageCode = "DETECT"
    )

    /**
     * Navigation arguments are read once at construction. When an argument is absent, its flag
     * defaults to false.
     */
    val mIsFromPreviewCamera = savedStateHandle.get<Boolean>("ACTION_PREVIEW_CAMERA") ?: false

    private val isQuickTranslate = savedStateHandle.get<Boolean>("KEY_QUICK_TRANSLATE") ?: false

    init {
        fetchAvailableLanguage()
    }

    /**
     * On a cache hit the state is updated at once on the caller's thread and nothing is launched.
     */
    private fun fetchAvailableLanguage() {
        val cached = cachedLanguageList
        if (cached != null && cached.isNotEmpty()) {
            _uiState.update { it.copy(allLanguages = cached, filteredLanguages = cached) }
            return
        }
        viewModelScope.launch(ioDispatcher) {
            // The call returns a `Result`. A failure is logged and ends loading. A success goes to
            // `filterLanguageModel`.
            languageUseCases.getAllLanguageOffline()
                .onSuccess { result ->
                    filterLanguageModel(result)
                }.onFailure {
                    AppLog.log("getLanguageCode: ---- " + it.message + "")
                    _uiState.update { state -> state.copy(isLoading = false) }
                }
        }
    }

    /**
     * Launches on `viewModelScope` without the IO dispatcher to ask which models are present.
     * Example: the result holds en, fr and vi, and the downloaded set contains only "vi". Only vi
     * is then copied with `isDownloaded = true`. Both lists receive the marked list, and so does
     * the cache.
     */
    private fun filterLanguageModel(result: List<LanguageModel>) {
        viewModelScope.launch {
            val downloadedLanguages = remoteModelLanguageController.getDownloadedLanguages()
            val languageModels = result.map { // Mark downloaded languages
                if (downloadedLanguages.contains(it.code)) it.copy(isDownloaded = true) else it
            }
            cachedLanguageList = languageModels
            _uiState.update {
                it.copy(
                    allLanguages = languageModels,
                    filteredLanguages = languageModels
                )
            }
        }
    }

    /**
     * Filters `allLanguages` again on every call, so clearing the query restores the full list.
     * Only the language name is lowercased before the substring check. For example, the query "fr"
     * matches "French" because the name becomes "french".
     */
    fun searchLanguage(languageName: String) {
        _uiState.update {
            it.copy(
                filteredLanguages = it.allLanguages.filter {
                    it.name.lowercase().contains(languageName)
                }
            )
        }
    }

    /**
     * Changes only the flag. The current filtered list is left as it is.
     */
    fun updateSearchingState(state: Boolean) {
        _uiState.update {
            it.copy(isSearching = state)
        }
    }

    /**
     * Only `filteredLanguages` gets `isDownloading = true`, and the entry is matched by code.
     * `allLanguages` is not touched. If the filtered list is still null, it stays null.
     */
    fun downloadLanguage(language: LanguageModel) {
        // Cập nhật trạng thái đang tải xuống cho ngôn ngữ
        _uiState.update { uiState ->
            val downloadingState = uiState.filteredLanguages?.map{ model ->
                if(language.code == model.code){
                    model.copy(isDownloading = true)
                }else{
                    model
                }
            }
            uiState.copy(
                filteredLanguages = downloadingState, // Cập nhật danh sách ngôn ngữ đang tải xuống
            )
        }

        // The download flow is collected on `viewModelScope`, so collection stops when the
        // ViewModel is cleared.
        viewModelScope.launch {
            languageUseCases.downloadOfflineLanguage(language.code).collect(
                DownloadLanguageCollector(
                    owner = this@TranslateOfflineViewModel,
                    language = language
                )
            )
        }
    }

    /**
     * In quick-translate mode, the work goes to the quick-translate variant. Otherwise, the saved
     * source and target are read, with defaults if they are missing.
     */
    fun saveLanguageSelected(
        isSourceLanguage: Boolean,
        languageModel: LanguageModel
    ) {
        if (isQuickTranslate) {
            saveLanguageSelectedQuickTranslate(isSourceLanguage, languageModel)
            return
        }

        //get current language
        val currentTargetLanguage =
            LanguagePrefs.getLanguageTo(sharePreferenceProvider)
                ?: LanguageModels.createDefaultTargetLanguage()

        val currentSourceLanguage =
            LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
                ?: LanguageModels.createDefaultSourceLanguage()

        //check if new language is same as current language
        when (isSourceLanguage) {
            true -> currentSourceLanguage
            false -> currentTargetLanguage
        }.apply {
            // Inside `apply`, `code` belongs to the current language on the chosen side. If the
            // user picks the language that is already set, both sides are saved again. A detect
            // target is replaced by `prevLanguage()`. For example, the source is en, the target is
            // DETECT, and en is picked as the source again: the target becomes the stored previous
            // language, or the default target if none is stored.
            if (code == languageModel.code) {
                LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, currentSourceLanguage)
                LanguagePrefs.saveLanguageTo(
                    sharePreferenceProvider,
                    if (LanguageModels.isDetectLanguage(currentTargetLanguage)) prevLanguage() else currentTargetLanguage
                )
                sharePreferenceProvider.save<LanguageModel>("LANGUAGE_PREV", currentSourceLanguage)
                return
            }
        }

        //save new language
        when (isSourceLanguage) {
            true -> LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageModel)
            false -> {
                // The current source is recorded as the previous language before the new target is
                // written.
                sharePreferenceProvider.save<LanguageModel>("LANGUAGE_PREV", currentSourceLanguage)
                LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageModel)
            }
        }
    }

    /**
     * Applies the same keep-or-replace steps to the same preference keys as
     * `saveLanguageSelected`.
     */
    private fun saveLanguageSelectedQuickTranslate(
        isSourceLanguage: Boolean,
        languageModel: LanguageModel
    ) {
        //get current language
        val currentTargetLanguage =
            LanguagePrefs.getLanguageTo(sharePreferenceProvider)
                ?: LanguageModels.createDefaultTargetLanguage()

        val currentSourceLanguage =
            LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
                ?: LanguageModels.createDefaultSourceLanguage()

        //check if new language is same as current language
        when (isSourceLanguage) {
            true -> currentSourceLanguage
            false -> currentTargetLanguage
        }.apply {
            if (code == languageModel.code) {
                LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, currentSourceLanguage)
                LanguagePrefs.saveLanguageTo(
                    sharePreferenceProvider,
                    if (LanguageModels.isDetectLanguage(currentTargetLanguage)) prevLanguage() else currentTargetLanguage
                )
                sharePreferenceProvider.save<LanguageModel>("LANGUAGE_PREV", currentSourceLanguage)
                return
            }
        }

        //save new language
        when (isSourceLanguage) {
            true -> LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageModel)
            false -> {
                sharePreferenceProvider.save<LanguageModel>("LANGUAGE_PREV", currentSourceLanguage)
                LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageModel)
            }
        }
    }

    /**
     * Returns the language stored under `LANGUAGE_PREV`. If nothing is stored there, it returns
     * the default target language.
     */
    private fun prevLanguage(): LanguageModel {
        return run {
            sharePreferenceProvider.get<LanguageModel>("LANGUAGE_PREV")
                ?: LanguageModels.createDefaultTargetLanguage()
        }
    }

    /**
     * Delegates directly to the injected `PreferenceFlagStore`.
     */
    fun isUnlockFeature(): Boolean {
        return appSessionStateManager.isUnlocked()
    }
}
