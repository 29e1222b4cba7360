/*
 * ViewModel for the language picker that holds a LanguageSelectState in a StateFlow and reads
 * navigation flags from SavedStateHandle. On creation it loads all languages once through
 * GetAllLanguageUseCase. An ad placeholder entry is inserted at index 2, and the result is
 * published as both the full and the filtered list. On failure only a log line is written, and the
 * state keeps its empty lists. defaultModel reads the previously used language from shared
 * preferences on each access and falls back to the default language.
 */
package com.dortalor.app.translate_3.presentation.select

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GetAllLanguageUseCase
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import languageselect.LanguageSelectState
import logging.Logger

@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val getAllLanguageUseCase: GetAllLanguageUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts with empty lists, not loading and the default language selected; init replaces only
     * the two lists.
     */
    private val mutableState = MutableStateFlow(
        LanguageSelectState(
            languages = emptyList(),
            filteredLanguages = emptyList(),
            selectedLanguage = LanguageModel.defaultLanguage(),
            isLoading = false
        )
    )
    /**
     * Read-only view for the UI; all updates go through mutableState.
     */
    val state = mutableState.asStateFlow()

    // Last used language stored in preferences, or the default language
    val defaultModel: LanguageModel
        get() {
            val prefs = sharePreferenceProvider.sharedPreferences
            // Because kClass is fixed to LanguageModel, the else branch is the one taken, and it
            // decodes the stored JSON with Moshi.
            val kClass: KClass<*> = LanguageModel::class
            val lang = when (kClass) {
                Float::class -> prefs.getFloat("LANGUAGE_PREV", 0f) as LanguageModel
                Int::class -> prefs.getInt("LANGUAGE_PREV", 0) as LanguageModel
                Long::class -> prefs.getLong("LANGUAGE_PREV", 0L) as LanguageModel
                String::class -> prefs.getString("LANGUAGE_PREV", "") as LanguageModel
                Boolean::class -> prefs.getBoolean("LANGUAGE_PREV", false) as LanguageModel
                else -> {
                    val json = prefs.getString("LANGUAGE_PREV", "")
                    val adapter = sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
                    // A missing or empty stored string gives null, which falls through to the
                    // default language below.
                    if (json.isNullOrEmpty()) null else adapter.fromJson(json)
                }
            }

            return lang ?: LanguageModel.defaultLanguage()
        }

    /**
     * Navigation flags; an absent key counts as false.
     */
    val isPreviewCamera = savedStateHandle.get<Boolean>("ACTION_PREVIEW_CAMERA") ?: false
    val isQuickTranslate = savedStateHandle.get<Boolean>("KEY_QUICK_TRANSLATE") ?: false

    /**
     * Pseudo-language entry for automatic detection, using the DETECT code and a drawable resource
     * URI for its icon.
     */
    val detectLanguage = LanguageModel(
        code = "DETECT",
        uiCode = "DETECT",
        name = context.getString(R.string.detect_language),
        avatar = "android.resource://com.translater.language.translator.voice.photo/drawable/ic_detect_language"
    )

    init {
        val actionScreen = savedStateHandle.get<String>("ACTION_SCREEN")

        viewModelScope.launch {
            // Runs once per ViewModel instance, so a failed load is not retried here.
            getAllLanguageUseCase.invoke().onSuccess { allLanguages ->
                val languages = mutableListOf<LanguageModel>()

                // The placeholder is inserted before the language at index 2, which is shifted down,
                // so the list grows by one.
                allLanguages.forEachIndexed { index, language ->
                    // The third slot is taken by an ad placeholder
                    val items = when (index) {
                        // For languages A, B, C, D the result is A, B, placeholder, C, D; with
                        // fewer than three languages no placeholder is added.
                        2 -> {
                            listOf(LanguageModel("", "", "", "ads"), language)
                        }

                        else -> listOf(language)
                    }

                    languages.addAll(items)
                }

                // Both fields get the same list, so filteredLanguages starts with every entry,
                // including the placeholder.
                mutableState.update {
                    it.copy(
                        languages = languages,
                        filteredLanguages = languages
                    )
                }
            }.onFailure {
                // Only the message is logged; the lists stay empty and isLoading is untouched.
                Logger.log("getLanguageCode: ---- ${it.message}")
            }
        }
    }
}
