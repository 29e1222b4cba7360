/*
 * Builds sixteen phrase categories from string resources, publishes them, and then translates each
 * category's details in the background. Every detail is translated into both the saved target
 * language and the saved source language, and each finished batch replaces that category's details
 * in a private working list. Search reads that working list and produces a flat list of category
 * title rows, each followed by its matching details. Search runs again after every translation
 * batch, so the results on screen pick up new text. On creation the view model also removes PHRASE
 * from the stored list of features still to introduce. Search finds nothing until loadPhraseData
 * has run.
 */
package com.dortalor.app.translate_3.presentation.phrase

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.feature.FilterBase
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translatemodel.createDefaultSourceLanguage
import com.dortalor.android.datasourceadapter.translatemodel.createDefaultTargetLanguage
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.request.NormalTranslateRequest
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase
import com.dortalor.app.translate_3.model.FeatureType
import com.dortalor.app.translate_3.model.IntroFeatureModel
import com.dortalor.app.translate_3.model.PhraseDetailModel
import com.dortalor.app.translate_3.model.PhraseModel
import com.dortalor.app.translate_3.model.SearchPhraseProxy
import com.dortalor.app.translate_3.model.TitleModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PhraseViewModel @Inject constructor(
    private val processAppSession: PreferenceFlagStore,
    private val normalTranslateUseCase: NormalTranslateUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Working copy of the categories: translations are written here and searches read from it. It
     * is not exposed, while _titlePhrases keeps the untranslated list from loadPhraseData.
     */
    private val _uiState = MutableStateFlow<List<PhraseModel>>(emptyList())

    /**
     * Property initializers and init blocks run in declaration order, so _titlePhrases,
     * _searchPhrase and mKeyword are not yet set here. The launched work uses only constructor
     * parameters.
     */
    init {
        updateListIntoFeature()
    }

    private val _titlePhrases = MutableStateFlow<List<PhraseModel>>(emptyList())
    val titlePhrases = _titlePhrases.asStateFlow()

    private val _searchPhrase = MutableStateFlow<List<SearchPhraseProxy>>(emptyList())
    val searchPhrase = _searchPhrase.asStateFlow()

    /**
     * Last query passed to searchPhrase; blank means no search is active, so finished translations
     * do not trigger a new search.
     */
    private var mKeyword = ""

    /**
     * Sends two requests over the same English localText list, one into languageTo() and one into
     * languageFrom(). The first result fills translateText and the second fills localText.
     * indexPhrase is the category's position in _uiState.
     */
    private fun translateAllPhrase(phrase: PhraseModel, indexPhrase: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestTo = NormalTranslateRequest(
                "", "en", languageTo().code, phrase.listDetailPhrase.map { it.localText }
            )


            val requestFrom = NormalTranslateRequest(
                "", "en",
                languageFrom().code,
                phrase.listDetailPhrase.map { it.localText })


            // Both requests run at the same time inside this coroutine, and awaitAll returns their
            // results in argument order, so the destructuring yields the To result first and the
            // From result second.
            val deferredLanguageTo = async { normalTranslateUseCase(requestTo) }
            val deferredLanguageFrom = async { normalTranslateUseCase(requestFrom) }

            val (resultTo, resultFrom) = awaitAll(deferredLanguageTo, deferredLanguageFrom)

            val translationTo = resultTo.getOrNull()
            val translationFrom = resultFrom.getOrNull()


            // The results are matched to the details by position. A failed result, or one with
            // fewer entries than there are details, keeps the affected texts as they were.
            val newListDetailPhrase = phrase.listDetailPhrase.mapIndexed { index, detail ->
                detail.copy(
                    localText = translationFrom?.translatedText?.getOrNull(index) ?: detail.localText,
                    translateText = translationTo?.translatedText?.getOrNull(index) ?: detail.translateText
                )
            }

            // Replace the detail list of the phrase at indexPhrase with the translated one
            _uiState.update {
                // Only the entry at indexPhrase changes; all other entries come from the current
                // value. MutableStateFlow.update retries when the value changes underneath, so
                // concurrent batches for other categories are not lost.
                it.mapIndexed { index, pr ->
                    if (index == indexPhrase) {
                        pr.copy(listDetailPhrase = newListDetailPhrase)
                    } else {
                        pr
                    }
                }
            }

            // Refreshes the search results with the new texts. With sixteen categories
            // translating, a search can re-run up to sixteen times as batches arrive.
            if (mKeyword.isNotBlank()) {
                searchPhrase(mKeyword)
            }


        }
    }

    /**
     * Drops PHRASE from the saved list of features still to introduce and writes it back under the
     * same key.
     */
    private fun updateListIntoFeature() {
        // Runs on the injected dispatcher, since it reads and writes SharedPreferences and parses
        // JSON.
        viewModelScope.launch(ioDispatcher) {
            val jsonStr =
                sharePreferenceProvider.sharedPreferences.getString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", "")
            val type = Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
            val adapter: JsonAdapter<List<IntroFeatureModel>> =
                sharePreferenceProvider.moshi.adapter(type)
            // Falls back to LaunchCounter.introFeatures when nothing is stored, when the stored
            // string is empty, or when fromJson returns null.
            val oldList = jsonStr?.takeIf { it.isNotEmpty() }?.let { adapter.fromJson(it) }
                ?: LaunchCounter.introFeatures

          val listFilter = oldList.apply {
              LaunchCounter.introFeatures
          }
            // This result replaces the stored list.
            val newList = FilterBase.filterByType(listFilter, FeatureType.PHRASE)

            // The KTX edit helper applies the change without committing synchronously, so the
            // write finishes in the background.
            sharePreferenceProvider.sharedPreferences.edit {
                putString(
                    "PREF_SAVE_LIST_FEATURE_INTRODUCTION",
                    Types.newParameterizedType(
                        List::class.java,
                        IntroFeatureModel::class.java
                    )
                        .let {
                            sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(
                                it
                            )
                                .toJson(newList)
                        }
                )
            }
        }
    }

    /**
     * Marks the search item at position as expanded and collapses every other detail, so at most
     * one detail is expanded; title rows pass through unchanged. position must point at a detail
     * row, because a TitleModel there makes the cast throw. Example: [Title, D1 expanded, D2] with
     * position 2 becomes [Title, D1 collapsed, D2 expanded].
     */
    fun handleExpand(data: PhraseDetailModel, position: Int) {
        val resultsPhrase = _searchPhrase.value.mapIndexed { index, phraseDetail ->
            if (index == position) {
                (phraseDetail as PhraseDetailModel).copy(
                    isExpanded = true
                )
            } else {
                if (phraseDetail is PhraseDetailModel) phraseDetail.copy(isExpanded = false) else phraseDetail
            }

        }

        _searchPhrase.update { resultsPhrase }

    }

    /**
     * Reads the saved language on each call, so translations started later use the current choice.
     * The result fills localText.
     */
    fun languageFrom(): LanguageModel {
        return (LanguagePrefs.getLanguageFrom(sharePreferenceProvider) ?: LanguageModel.createDefaultTargetLanguage())
    }

    /**
     * Reads the saved language on each call. The result fills translateText.
     */
    fun languageTo(): LanguageModel {
        return (LanguagePrefs.getLanguageTo(sharePreferenceProvider)
            ?: LanguageModel.createDefaultSourceLanguage())
    }

    /**
     * Each category takes its details from LanguageData.getPhraseDetails, keyed by the category's
     * localized title. Calling this again rebuilds both lists and starts a fresh translation for
     * every non-empty category.
     */
    fun loadPhraseData(context:Context) {
        val list:MutableList<PhraseModel> = mutableListOf()
        LanguageData.LANGUAGES
        val titleEssential = PhraseModel(
            context.getString(R.string.title_essentials),
            R.drawable.phrase_essential,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_essentials), null) )
        val titleFundamentals = PhraseModel(
            context.getString(R.string.title_education),
            R.drawable.phrase_education,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_education), null)
        )
        val titleGreeting = PhraseModel(
            context.getString(R.string.title_greeting),
            R.drawable.phrase_greeting,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_greeting), null)
        )
        val titleTravel = PhraseModel(
            context.getString(R.string.title_pharse_travel),
            R.drawable.phrase_travel,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_pharse_travel), null)
        )
        val titleHotel = PhraseModel(
            context.getString(R.string.title_phrase_hotel),
            R.drawable.phrase_hotel,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_phrase_hotel), null)
        )
        val titleRestaurant = PhraseModel(
            context.getString(R.string.title_pharse_restaurant),
            R.drawable.phrase_restaurant,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_pharse_restaurant), null)
        )
        val titleHelp = PhraseModel(
            context.getString(R.string.title_pharse_help),
            R.drawable.phrase_help,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_pharse_help), null)
        )

        val titleCommenProblem = PhraseModel(
            context.getString(R.string.title_common_problems),
            R.drawable.phrase_problem,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_common_problems), null)
        )
        val titleAroundTown = PhraseModel(
            context.getString(R.string.title_around_town),
            R.drawable.phrase_town,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_around_town), null)
        )

        val titleEntertainment = PhraseModel(
            context.getString(R.string.title_entertainment),
            R.drawable.phrase_entertainment,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_entertainment), null)
        )

        val titlePhraseCalender = PhraseModel(
            context.getString(R.string.title_pharse_calender),
            R.drawable.phrase_calendar,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_pharse_calender), null)
        )

        val titlePhraseAtWorks = PhraseModel(
            context.getString(R.string.title_at_work),
            R.drawable.phrase_work,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_at_work), null)
        )

        val titlePhraseStore = PhraseModel(
            context.getString(R.string.title_pharse_store),
            R.drawable.phrase_cart,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_pharse_store), null)
        )

        val titlePhraseBar = PhraseModel(
            context.getString(R.string.title_pharse_bar),
            R.drawable.phrase_bar,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_pharse_bar), null)
        )
        val titlePhraseInterview = PhraseModel(
            context.getString(R.string.title_interview),
            R.drawable.phrase_interview,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_interview), null)
        )
        val titlePhraseFamily = PhraseModel(
            context.getString(R.string.title_family),
            R.drawable.phrase_family,
            LanguageData.getPhraseDetails(context, context.getString(R.string.title_family), null)
        )

        // The order here sets the order in which categories are shown and the indices that
        // translateAllPhrase uses to write results back.
        val listTitlePhrase = listOf(
            titleEssential,
            titleFundamentals,
            titleGreeting,
            titleTravel,
            titleHotel,
            titleRestaurant,
            titleHelp,
            titleCommenProblem,
            titleAroundTown,
            titleEntertainment,
            titlePhraseCalender,
            titlePhraseAtWorks,
            titlePhraseStore,
            titlePhraseBar,
            titlePhraseInterview,
            titlePhraseFamily
        )

        // Both branches append the category, so the list matches listTitlePhrase whatever the
        // premium state.
        for (index in listTitlePhrase.indices) {
            if (index == 2 && !processAppSession.isPremium()) {
                listOf(PhraseModel("", 2, emptyList()))
                list.add(listTitlePhrase[index])
            } else {
                list.add(listTitlePhrase[index])
            }
        }

        // titlePhrases receives only this untranslated list; translations never update it.
        _titlePhrases.update { list }

        // Must be set before translations start, because each batch replaces an entry by index in
        // this value.
        _uiState.update { list }

        // Categories with no details are skipped but keep their position. indexOf returns the
        // first equal category, which is its own position as long as no two categories are equal.
        list.forEach {
            if (it.listDetailPhrase.isNotEmpty()) {
                translateAllPhrase(it, list.indexOf(it))
            }
        }


    }

    /**
     * Records the query before launching, so a later call can tell this search has been
     * superseded. Example: if only detail y of category A contains "thanks" and category B has no
     * match, the result is [Title(A), y].
     */
    fun searchPhrase(query: String) {
        mKeyword = query
        viewModelScope.launch(Dispatchers.IO) {
            // The match ignores case (the search field hands the query lowercased) and checks both
            // texts. An empty query matches every detail, so all categories are returned.
            // Categories with no match are dropped, and the ones kept keep only their matching
            // details.
            val filtered = _uiState.value.filter { phrase ->
                phrase.listDetailPhrase.any { detailPhrase ->
                    detailPhrase.localText.contains(query, ignoreCase = true) || detailPhrase.translateText.contains(
                        query, ignoreCase = true
                    )

                }
            }.map { it.copy(listDetailPhrase = it.listDetailPhrase.filter { detail -> detail.localText.contains(query, ignoreCase = true) || detail.translateText.contains(query, ignoreCase = true) }) }

            // Flattens the kept categories into one list for the screen: each category's title row
            // followed directly by its kept details.
            val list = buildList<SearchPhraseProxy> {
                filtered.forEach {
                    add(TitleModel(it.title))
                    addAll(it.listDetailPhrase)
                }
            }

            // Only the most recent query may publish its results.
            _searchPhrase.update { if (query == mKeyword) list else it }


        }

    }
}
