/*
 * Backs the phrase detail screen by loading the phrases for the "key_phrase" argument and filling
 * in their translations. One state flow holds the phrase rows and a translating flag, and another
 * holds the language pair. initLanguage and changeLanguage refresh every row, either from bundled
 * per-language resources or with one batched request from English. expandItemAndTranslate toggles
 * a single row and fills it from localized resources or from one Google translation. Languages are
 * read from and written to shared preferences, and failed Google translations are sent as
 * ErrorEvent through eventFlow.
 */
package com.dortalor.app.translate_3.presentation.phrase.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.datasourceadapter.phrasedetail.LanguageUiState
import com.dortalor.android.datasourceadapter.phrasedetail.PhraseDetailUiState
import com.dortalor.android.datasourceadapter.phrasedetail.copy
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translate2.ErrorEvent
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.domain.model.DataLayoutNewNative
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase
import com.dortalor.app.translate_3.utils.EventChannel
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PhraseDetailViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val eventChannel: EventChannel<Any>,
    private val normalTranslateUseCase: NormalTranslateUseCase,
    @ApplicationContext private val context: Context,
    stateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the phrase rows and the isTranslating flag. It starts empty until init copies
     * getPhraseDetails into it.
     */
    private val _translateState = MutableStateFlow(
        PhraseDetailUiState(emptyList(), false)
    )
    val translateState = _translateState.asStateFlow()

    /**
     * The pair is (from, to). Until initLanguage runs, from is the default target language and to
     * is the default source language, the same defaults initLanguage falls back to.
     */
    private val _languageState = MutableStateFlow(
        LanguageUiState(
            LanguageModels.createDefaultTargetLanguage() to LanguageModels.createDefaultSourceLanguage()
        )
    )
    val languageState = _languageState.asStateFlow()

    /**
     * Read once from the saved state. With no argument it is an empty string, which is passed
     * as-is to LanguageData.
     */
    val selectPhrase: String = stateHandle["key_phrase"] ?: ""

    /**
     * Loaded with a null language code at construction. Its row order is what translateAllPhrase
     * sends for batch translation. It must stay below selectPhrase, because property initializers
     * run top to bottom.
     */
    private val getPhraseDetails = LanguageData.getPhraseDetails(context, selectPhrase, null)

    /**
     * Parsed once at construction from a JSON string in preferences. A missing or empty value
     * gives null, while malformed JSON makes Moshi's fromJson throw, which fails the ViewModel's
     * creation.
     */
    private val configDataLayoutAdsNew: DataLayoutNewNative? = run {
        val savedData = sharePreferenceProvider.sharedPreferences.getString(
            "PREF_SAVE_DATA_LAYOUT_NEW_NATIVE",
            ""
        )
        val adapter = sharePreferenceProvider.moshi.adapter(DataLayoutNewNative::class.java)
        if (savedData.isNullOrEmpty()) {
            null
        } else {
            adapter.fromJson(savedData)
        }
    }

    /**
     * Loads the saved language pair, with each side falling back to its default on its own, then
     * refreshes every row. Nothing is written back to preferences here.
     */
    fun initLanguage() {
        _languageState.update { currentState ->
            val langFrom = LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
                ?: LanguageModels.createDefaultTargetLanguage()

            val langTo = LanguagePrefs.getLanguageTo(sharePreferenceProvider)
                ?: LanguageModels.createDefaultSourceLanguage()

            currentState.copy(
                languages = langFrom to langTo
            )
        }
        translateAllPhrase()
    }

    fun swapLanguage() {
        _languageState.update { currentState ->
            val (fromLanguage, toLanguage) = currentState.languages
            currentState.copy(languages = toLanguage to fromLanguage)
        }
        // Saving must come before translateAllPhrase, because that method picks its path from the
        // from-language stored in preferences, not from languageState.
        saveLanguageSelected(_languageState.value.languages.first, _languageState.value.languages.second)
        translateAllPhrase()
    }

    /**
     * Refreshes all rows on viewModelScope. The first branch rebuilds rows from bundled resources
     * with a placeholder text. Otherwise the English localText of getPhraseDetails is sent in one
     * request, and the results are matched to the current rows by position.
     */
    private fun translateAllPhrase() {
        viewModelScope.launch {
            // Languages with bundled phrase resources need no network translation
            LanguagePrefs.getLanguageFrom(sharePreferenceProvider)?.let { language ->
                if (LanguageData.isSupportedLanguage(language.code)) {
                    _translateState.update { currentState ->
                        currentState.copy(
                            phraseDetailData = LanguageData.getPhraseDetails(context, selectPhrase, language.code).map {
                                // Only translateText is replaced, with the translating
                                // placeholder; the rows come from the language-specific resources.
                                it.copy(translateText = context.getString(R.string.translating))
                            }
                        )
                    }
                    return@launch
                }
            }

            // The batch targets the first (from) language of the pair, with English as the fixed
            // source.
            val languageCodeToTranslate = languageState.value.languages.first.code
            val listString = getPhraseDetails.map {
                it.localText
            }

            normalTranslateUseCase.invoke(
                NormalTranslateRequest(
                    text = "",
                    from = "en",
                    to = languageCodeToTranslate,
                    arrayText = listString
                )
            ).onSuccess {
                _translateState.update { currentState ->
                    currentState.copy(
                        phraseDetailData = currentState.phraseDetailData.mapIndexed { index, phraseDetailModel ->
                            phraseDetailModel.copy(
                                localText = it?.translatedText?.getOrNull(index) ?: phraseDetailModel.localText
                            )
                        }
                    )
                }
            }.onFailure {
                // Failures are only logged, so rows keep whatever text they had.
                AppLog.tag("translateAllPhrase")
                AppLog.e("error ${it}")
            }
        }
    }

    /**
     * Translates one phrase resource through Google and writes the result into the row with the
     * same stringId.
     */
    private fun translateByGoogle(stringId: Int) {
        val (fromLanguage, toLanguage) = _languageState.value.languages
        val phraseContent = context.getString(stringId)
        // Whitespace-only resources return before the busy flag is touched, so the flag is never
        // left set for them.
        if (phraseContent.trim().isBlank()) return

        // Skips when another Google request is in flight. Otherwise the flag is now set, and both
        // outcomes below clear it.
        if (initTranslate()) return

        viewModelScope.launch {
            // A detect-language source is sent as null so the service chooses the source itself.
            val langFrom = fromLanguage.takeIf { !LanguageModels.isDetectLanguage(it) }?.code
            val langTo = toLanguage.code
            googleTranslateUseCase.invoke(
                phraseContent,
                langFrom,
                langTo,
                "yes"
            ).onSuccess {
                // Only the matching row changes. If the list no longer holds that stringId, the
                // result is dropped but the flag is still cleared.
                _translateState.update { currentState ->
                    currentState.copy(
                        isTranslating = false,
                        phraseDetailData = currentState.phraseDetailData.map { item ->
                            if (item.stringId == stringId) {
                                item.copy(
                                    translateText = it.translatedText
                                )
                            } else {
                                item
                            }
                        }
                    )
                }
            }.onFailure {
                _translateState.update { currentState ->
                    currentState.copy(
                        isTranslating = false
                    )
                }
                // Collectors of eventFlow receive this error.
                eventChannel.send(
                    ErrorEvent(it)
                )
            }
        }
    }

    /**
     * Marks every row as translating and collapses all of them before the full refresh, so earlier
     * translations are not shown while it runs.
     */
    fun changeLanguage() {
        _translateState.update { currentState ->
            currentState.copy(
                phraseDetailData = _translateState.value.phraseDetailData.map {
                    it.copy(
                        translateText = context.getString(R.string.translating),
                        isExpanded = false
                    )
                }
            )
        }

        translateAllPhrase()
    }

    /**
     * Toggles the tapped row and collapses all others. With B open, tapping B closes all rows, and
     * tapping C opens C and closes B. The translation below runs either way, even when the row was
     * just collapsed.
     */
    fun expandItemAndTranslate(stringId: Int) {
        val expandedList = _translateState.value.phraseDetailData.map {
            if (it.stringId == stringId) {
                it.copy(
                    isExpanded = !it.isExpanded
                )
            } else {
                it.copy(
                    isExpanded = false
                )
            }
        }
        _translateState.update { currentState ->
            currentState.copy(
                phraseDetailData = expandedList
            )
        }

        // Uses the to-language from preferences, not languageState. When that language has bundled
        // resources, the text is read locally and no network call is made.
        LanguagePrefs.getLanguageTo(sharePreferenceProvider)?.let { language ->
            if (LanguageData.isSupportedLanguage(language.code)) {
                _translateState.update { currentState ->
                    val listPhrase = _translateState.value.phraseDetailData.map { item ->
                        if (item.stringId == stringId) {
                            item.copy(
                                translateText = run {
                                    var langCode = language.code
                                    // Chinese variants are read from the "zh" resources
                                    if (langCode in listOf("zh-CN", "zh-TW", "zh-HK")) {
                                        langCode = "zh"
                                    }

                                    // A configuration copy with this locale lets
                                    // createConfigurationContext resolve stringId in that language
                                    // without changing the app's own locale. If the language lacks
                                    // the string, Android falls back to the default resources.
                                    val locale = Locale(langCode)
                                    val config = android.content.res.Configuration(context.resources.configuration).apply {
                                        setLocale(locale)
                                    }
                                    val contextIsoLanguage = context.createConfigurationContext(config)
                                    var tempStr = contextIsoLanguage.getString(stringId)

                                    tempStr
                                }
                            )
                        } else {
                            item
                        }
                    }
                    currentState.copy(
                        phraseDetailData = listPhrase
                    )
                }
                return
            }
        }

        // Reached when no to-language is saved or it has no bundled resources.
        translateByGoogle(stringId)
    }

    /**
     * Acts as a one-request guard. It returns true when busy; otherwise it sets isTranslating and
     * returns false, so callers go on only on false.
     */
    private fun initTranslate(): Boolean {
        if (_translateState.value.isTranslating) {
            return true
        }
        _translateState.update {
            it.copy(isTranslating = true)
        }
        return false
    }

    private fun saveLanguageSelected(
        languageModelFrom: LanguageModel,
        languageModelTo: LanguageModel
    ) {
        // Stores the from-language as JSON under LANGUAGE_PREV; apply writes it to disk
        // asynchronously.
        sharePreferenceProvider.sharedPreferences.edit().run {
            putString(
                "LANGUAGE_PREV",
                sharePreferenceProvider.moshi.adapter(languageModelFrom.javaClass)
                    .toJson(languageModelFrom)
            )
            apply()
        }
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageModelFrom)
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageModelTo)
    }

    /**
     * Shows the rows loaded at construction with no language code. It is called from init, so the
     * list is filled before anything observes the state.
     */
    private fun getPhraseByLanguage() {
        _translateState.update { currentState ->
            currentState.copy(phraseDetailData = getPhraseDetails)
        }
    }

    /**
     * A getter, so each access calls eventChannel.flow() again.
     */
    val eventFlow get() = eventChannel.flow()

    init {
        getPhraseByLanguage()
    }
}
