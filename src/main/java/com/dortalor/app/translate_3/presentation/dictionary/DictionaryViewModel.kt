/*
 * Keeps the dictionary screen's state in one StateFlow and fills it from use cases for history,
 * random words, translation and AI lookup. A random-word request runs as a chain: getRandomWord
 * sets isLoading and fetches a word, then translateToExpectText translates it from English into
 * the current dictionary language. dictionaryKeyWork then sends an AI lookup whose result replaces
 * dailyWork. Because the language is read from the state, updateLanguageDictionary has to run
 * first, or the default target language is used. getHistoryDictionary runs independently and
 * splits the stored history into all entries and favorites.
 */
package com.dortalor.app.translate_3.presentation.dictionary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.translatemodel.createDefaultTargetLanguage
import com.dortalor.android.datasourceadapter.mapper.toDictionaryModel
import com.dortalor.android.datasourceadapter.preference.getSavedLanguage
import com.dortalor.android.datasourceadapter.dictionary.DictionaryUiState
import com.dortalor.android.datasourceadapter.dictionary.copy
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.request.AiDictionaryRequest
import com.dortalor.app.translate_3.domain.model.DataLayoutNewNative
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.AiDictionaryTextUseCase
import com.dortalor.app.translate_3.domain.usecase.GetAllHistoryDictionaryUseCase
import com.dortalor.app.translate_3.domain.usecase.GetRandomWordUseCase
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.model.OpenAiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DictionaryViewModel @Inject constructor(
    private val getAllHistoryDictionaryUseCase: GetAllHistoryDictionaryUseCase,
    private val getRandomWordUseCase: GetRandomWordUseCase,
    private val aiDictionaryTextUseCase: AiDictionaryTextUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
) : ViewModel() {

    /**
     * Starts not loading, with an empty placeholder entry, empty history and favorites, and the
     * default target language.
     */
    private val _uiState = MutableStateFlow(
        DictionaryUiState(
            false,
            DictionaryModel("", "", emptyList(), emptyList(), emptyList(), emptyList(), false, false),
            emptyList(),
            emptyList(),
            LanguageModel.createDefaultTargetLanguage()
        )
    )
    val uiState: StateFlow<DictionaryUiState> = _uiState.asStateFlow()

    // Typed preference read: primitives and strings directly, anything else as JSON
    private val configDataLayoutAdsNew: DataLayoutNewNative? = run {
        val key = "PREF_SAVE_DATA_LAYOUT_NEW_NATIVE"
        // type is fixed to DataLayoutNewNative::class, so no primitive branch matches and the
        // value is always read as JSON.
        val type: KClass<*> = DataLayoutNewNative::class
        val preferences = sharePreferenceProvider.sharedPreferences
        when (type) {
            Float::class -> preferences.getFloat(key, 0.0f) as DataLayoutNewNative
            Int::class -> preferences.getInt(key, 0) as DataLayoutNewNative
            Long::class -> preferences.getLong(key, 0L) as DataLayoutNewNative
            String::class -> preferences.getString(key, "") as DataLayoutNewNative
            Boolean::class -> preferences.getBoolean(key, false) as DataLayoutNewNative
            else -> {
                val json = preferences.getString(key, "")
                val adapter = sharePreferenceProvider.moshi.adapter(DataLayoutNewNative::class.java)
                // A missing or empty stored string yields null without a parse attempt.
                if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
            }
        }
    }


    /**
     * This is the only place that sets isLoading back to false, after success or failure. On
     * failure the previous dailyWork stays in the state.
     */
    private fun dictionaryKeyWork(keyWork: String, language: String = "en") {
        val request = AiDictionaryRequest(
            keyWork,
            language,
            OpenAiModel.GPT_4O_MINI.model
        )
        // Launched as its own coroutine, so its callers return before the lookup finishes.
        viewModelScope.launch {
            val result = aiDictionaryTextUseCase(request)
            result.onSuccess { data ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        dailyWork = data.toDictionaryModel()
                    )

                }
            }.onFailure {
                _uiState.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Translates word from English into the dictionary language, then looks up the result in that
     * language. If translation fails, word itself is looked up in English.
     */
    private fun translateToExpectText(word: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            // For example, with a saved language whose code is "fr", the word is translated en to
            // fr and the translation is looked up with "fr". If the translation fails, the English
            // word is looked up with "en".
            val targetLanguage = _uiState.value.languageDictionary.code
           // The language code read before the request is also used for the lookup, so a change made
           // meanwhile does not apply to it.
           googleTranslateUseCase(
                word,
                "en",
                targetLanguage,
                "yes").onSuccess { response ->
               dictionaryKeyWork(response.translatedText,  targetLanguage)
           }.onFailure { error ->
               dictionaryKeyWork(
                   word
               )
           }
        }
    }
    /**
     * Leaves isLoading untouched, so it does not affect the loading indicator of a running
     * random-word request.
     */
    fun getHistoryDictionary() {
        viewModelScope.launch {
            val result = getAllHistoryDictionaryUseCase()
            result.onSuccess { history ->
                val favoriteWord = mutableListOf<DictionaryModel>()
                // Favorites keep history order: three entries with only the second one marked
                // favorite give a one-entry favorites list.
                history.forEach {
                    if (it.isFavorite) {
                        favoriteWord.add(it)
                    }
                }
                // update applies the change to the current state, so fields that other coroutines
                // set in the meantime are kept.
                _uiState.update {
                    it.copy(
                        historyDictionary = history,
                        favoriteDictionary = favoriteWord
                    )
                }

            }.onFailure {
                // Only the history is cleared; favoriteDictionary keeps what an earlier successful
                // load put there.
                _uiState.update {
                    it.copy(
                        historyDictionary = emptyList()
                    )
                }
            }
        }
    }

    fun getRandomWord() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            val result = getRandomWordUseCase()
            result.onSuccess { word ->
                translateToExpectText(word)
            }.onFailure {
                // With no random word, the literal "fail" is looked up in English without
                // translation, and this lookup still clears isLoading.
                dictionaryKeyWork("fail")
            }
        }
    }

    /**
     * Runs synchronously, so the saved language, or the default when none is stored, is in the
     * state as soon as this returns and a following getRandomWord uses it.
     */
    fun updateLanguageDictionary() {
        val targetLanguage =
            sharePreferenceProvider.getSavedLanguage() ?: LanguageModel.createDefaultTargetLanguage()
        _uiState.update {
            it.copy(
               languageDictionary =  targetLanguage
            )
        }
    }

}
