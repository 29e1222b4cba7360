/*
 * Holds the home screen's state: the source and target languages, the current AI model and a lock
 * flag, each exposed as a read-only StateFlow, while one-time UI signals (suggest word, scroll
 * hint, tutorial) go out through the shared event channel. Language pairs come from saved
 * preferences, then a locale lookup, then built-in defaults, and user-confirmed pairs are written
 * back. The AI model list and the current model are parsed from Moshi JSON in preferences on the
 * IO dispatcher. Construction schedules daily notification work and loads the model state. Several
 * boolean checks gate ad and unlock features using remote config, the launch counter and the
 * premium flag.
 */
package com.dortalor.app.translate_3.presentation.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.dortalor.android.datasourceadapter.vision2.FeatureFlags
import com.dortalor.android.datasourceadapter.translatemodel.AiModelPresets
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.datasourceadapter.notification.DailyNotificationDefaults
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigPrefs
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.remoteconfig.RemoteConfig as RemoteConfigReader
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.home.HomeEvent
import com.dortalor.android.datasourceadapter.home.HomeUiState
import com.dortalor.android.datasourceadapter.home.copy
import com.dortalor.android.datasourceadapter.home.ShowScrollEvent
import com.dortalor.android.datasourceadapter.home.ShowSuggestWordEvent
import com.dortalor.android.datasourceadapter.home.TutorialEvent
import com.dortalor.android.datasourceadapter.translate2.ModelAiState
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.ConfigDataNotificationDailyNew
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase
import com.dortalor.app.translate_3.domain.usecase.GetRandomWordUseCase
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.translator.copy
import com.dortalor.app.translate_3.presentation.translator_offline.RemoteModelLanguageController
import com.dortalor.app.translate_3.service.NotificationDailyNewWorker
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Types
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val getLanguageByCodeUseCase: GetLanguageByCodeUseCase,
    private val getRandomWordUseCase: GetRandomWordUseCase,
    private val remoteConfigController: RemoteConfigRepository,
    private val eventChannel: com.dortalor.app.translate_3.utils.EventChannel<HomeEvent>,
    private val adsStrategyController: LaunchCounter,
    private val appSessionStateManager: PreferenceFlagStore,
    private val adNetworkUtil: RemoteConfigPrefs,
    @ApplicationContext private val context: Context,
    private val remoteModelLanguageController: RemoteModelLanguageController,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts with the default language pair, which updateLanguageDefault or updateLanguageSelected
     * replaces later.
     */
    private val _uiState = MutableStateFlow(
        HomeUiState(
            LanguageModels.createDefaultSourceLanguage(),
            LanguageModels.createDefaultTargetLanguage()
        )
    )
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    /**
     * Written only by checkStatusLock, so it reflects the model state as of that method's last
     * call.
     */
    private val _isStatusLock = MutableStateFlow(false)
    val isStatusLock: StateFlow<Boolean> = _isStatusLock.asStateFlow()

    /**
     * Starts with the translate expert as current and an empty list; updateModelAiState replaces
     * only currentAiModel, so the list field keeps the value set here.
     */
    private val _modelGptState = MutableStateFlow(
        ModelAiState(
            AiModelPresets.createTranslateExpert(),
            emptyList<ItemAIModel>(),
            false,
        )
    )
    val modelGptState: StateFlow<ModelAiState> = _modelGptState.asStateFlow()

    /**
     * Read once at construction, so changing this preference takes effect only for a new instance.
     */
    private val enableScriptStrategy =
        sharePreferenceProvider.preferences.getBoolean("config_enable_script_ads_strategy", false)

    private val listDownloadedLanguage = mutableListOf<String>()

    /**
     * A stored model wins; with no stored JSON the list's translate expert is used, otherwise its
     * first entry, and first() throws on an empty list. Moshi's fromJson throws on malformed JSON
     * rather than returning null.
     */
    private fun getCurrentAIModel(listAiModel: List<ItemAIModel>): ItemAIModel {
        val json =
            sharePreferenceProvider.preferences.getString("KEY_CURRENT_AI_MODEL", "")
        var articleFavoriteList: ItemAIModel? = null
        if (!json.isNullOrEmpty()) {
            val adapter = sharePreferenceProvider.moshi.adapter(ItemAIModel::class.java)
            articleFavoriteList = adapter.fromJson(json)
        }
        if (articleFavoriteList == null) {
            val result = listAiModel.find { it.modelId == OpenAiModel.TRANSLATE_EXPERT.model }
            return result ?: listAiModel.first()
        }
        return articleFavoriteList
    }

    /**
     * Falls back to the five presets when nothing is stored; a stored empty JSON array parses to
     * an empty list and is returned as is.
     */
    private suspend fun getListAIModel(): List<ItemAIModel> {
        return withContext(ioDispatcher) {
            var articleFavoriteList: List<ItemAIModel>? = null
            val json =
                sharePreferenceProvider.preferences.getString("KEY_LIST_AI_MODEL", "")
            val listArticle = Types.newParameterizedType(
                List::class.java,
                ItemAIModel::class.java
            )
            val adapter =
                sharePreferenceProvider.moshi.adapter<List<ItemAIModel>>(listArticle)
            if (!json.isNullOrEmpty()) {
                articleFavoriteList = adapter.fromJson(json)
            }
            // The translate expert is last here, but getCurrentAIModel finds it by id, so its
            // position does not matter.
            articleFavoriteList ?: listOf(
                AiModelPresets.createGpt4o(),
                AiModelPresets.createGpt4oMini(),
                AiModelPresets.createO1(),
                AiModelPresets.createO3Mini(),
                AiModelPresets.createTranslateExpert()
            )
        }
    }

    /**
     * The translate expert is never locked. Other models lock only when remaining free chats are
     * exactly zero and the user is not premium: freeChatNumber 3 with usedFreeChatNumber 3 gives 0
     * and locks, while used 2 gives 1 and does not. The result is pushed to isStatusLock and also
     * returned.
     */
    fun checkStatusLock(): Boolean {
        val result = if (_modelGptState.value.currentAiModel.modelId == OpenAiModel.TRANSLATE_EXPERT.model) {
            false
        } else {
            _modelGptState.value.currentAiModel.freeChatNumber - _modelGptState.value.currentAiModel.usedFreeChatNumber == 0 && !appSessionStateManager.isPremium()
        }

        _isStatusLock.update { result }
        return result
    }

    fun isRemoveAdEnabled(): Boolean {
        // The remote value is read, but the feature stays enabled regardless of it.
        (RemoteConfigReader.getValue(
            TranslateApplication,
            "config_enable_iap_remove_ads"
        ) as IKRemoteConfigValue?)?.getBoolean()
        return true
    }

    /**
     * Widens the strategy config's vipUnlockHours to Long.
     */
    fun getHourUnlockAllFeature(): Long {
        return remoteConfigController.getStrategyAdConfig().vipUnlockHours.toLong()
    }

    private fun getRandomWord(languageId: Int) {
        viewModelScope.launch(ioDispatcher) {
            getRandomWordUseCase().onSuccess { }
        }
    }

    /**
     * Shows the saved pair, with English and Spanish filling in whichever side is missing; nothing
     * is written back here.
     */
    fun updateLanguageDefault() {
        viewModelScope.launch {
            val langDefaultSource = LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
            val langDefaultTarget = LanguagePrefs.getLanguageTo(sharePreferenceProvider)
            updateLanguageFrom(langDefaultSource ?: LanguageModel.ENGLISH)
            updateLanguageTo(langDefaultTarget ?: LanguageModel.SPANISH)
        }
    }

    /**
     * Source resolution order: saved source, then the default source in a Japanese build, then a
     * lookup by locale code. The target is the saved one or the default target.
     */
    fun updateLanguageSelected() {
        viewModelScope.launch {
            var fromLanguage = LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
            // The Japanese flag is checked before the Korean flag; otherwise the device locale's
            // language code is used.
            val langCode = if (FeatureFlags.isJapanese) {
                Locale("ja").language
            } else if (FeatureFlags.isKorean) {
                Locale("ko").language
            } else {
                Locale.getDefault().language
            }
            val languageTo = LanguagePrefs.getLanguageTo(sharePreferenceProvider)
                ?: LanguageModels.createDefaultTargetLanguage()

            if (fromLanguage == null && FeatureFlags.isJapanese) {
                fromLanguage = LanguageModels.createDefaultSourceLanguage()
            }

            if (fromLanguage == null) {
                // The lookup runs in its own coroutine, so updateLanguageTo below can run before
                // the source is set. Only a successful lookup persists the pair; on failure the
                // default source is shown but not saved, so the next call looks it up again.
                viewModelScope.launch {
                    getLanguageByCodeUseCase.getLanguageByCode(langCode).fold(
                        onSuccess = { language ->
                            updateLanguageFrom(language)
                            saveLanguageSelected(language, languageTo)
                            triggerSuggestWord()
                        },
                        onFailure = {
                            updateLanguageFrom(LanguageModels.createDefaultSourceLanguage())
                            triggerSuggestWord()
                        }
                    )
                }
            } else {
                // A saved or default source is shown without being saved again.
                updateLanguageFrom(fromLanguage)
                triggerSuggestWord()
            }

            updateLanguageTo(languageTo)
        }
    }

    /**
     * Writes the source JSON under LANGUAGE_PREV, then stores both sides through LanguagePrefs.
     */
    private fun saveLanguageSelected(
        languagePrevious: LanguageModel,
        currentLanguageTarget: LanguageModel
    ) {
        val editor = sharePreferenceProvider.preferences.edit()
        editor.putString(
            "LANGUAGE_PREV",
            sharePreferenceProvider.moshi.adapter(LanguageModel::class.java).toJson(languagePrevious)
        )
        editor.apply()
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languagePrevious)
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider,currentLanguageTarget)
    }

    /**
     * The UI collects this flow to receive the events sent by the methods below.
     */
    val eventFlow = eventChannel.eventFlow

    /**
     * update applies the copy atomically, so concurrent calls to updateLanguageTo do not overwrite
     * the other side.
     */
    private fun updateLanguageFrom(languageFrom: LanguageModel) {
        _uiState.update {
            it.copy(
                languageFrom = languageFrom
            )
        }
    }

    private fun updateLanguageTo(languageTo: LanguageModel) {
        _uiState.update {
            it.copy(
                languageTo = languageTo
            )
        }
    }

    /**
     * Reads languageFrom when the coroutine runs; callers set the source first so the event
     * carries the new code.
     */
    fun triggerSuggestWord() {
        viewModelScope.launch {
            eventChannel.send(
                ShowSuggestWordEvent(_uiState.value.languageFrom.code)
            )
        }
    }

    /**
     * The scroll hint is sent once: the flag is written after the send, so a later call finds it
     * true and sends nothing.
     */
    fun checkToFocusUiFunction() {
        viewModelScope.launch {
            val scroll = sharePreferenceProvider.preferences.getBoolean("SCROLL_FIRST_TIME", false)
            if (!scroll) {
                eventChannel.send(ShowScrollEvent)
                val editor = sharePreferenceProvider.preferences.edit()
                editor.putBoolean("SCROLL_FIRST_TIME", true)
                editor.apply()
            }
        }
    }


    /**
     * The AI model tutorial is shown once: the first call sends it and answers true, later calls
     * answer false.
     */
    fun checkToShowTutorial(): Boolean {
        if (sharePreferenceProvider.preferences.getBoolean("TUTORIAL_FIRST_TIME", false)) return false
        sharePreferenceProvider.preferences.edit().putBoolean("TUTORIAL_FIRST_TIME", true).apply()
        viewModelScope.launch {
            eventChannel.send(TutorialEvent)
        }
        return true
    }

    /** The home's description line. */
    fun getIdStringDescription(): Int = R.string.txt_des_home

    /** The home banner's ad id: the first days' one until PARAM_ADS_DAY_AFTER is set. */
    fun getScreenIDAds(): String =
        if (sharePreferenceProvider.preferences.getBoolean("PARAM_ADS_DAY_AFTER", false)) {
            "bottom_banner_main_after"
        } else {
            "bottom_banner_main"
        }

    /** The banner already loaded under the home's ad id in this session, if any. */
    fun getAdCache(): IkmWidgetAdView? = appSessionStateManager.cachedAdViews[getScreenIDAds()] as IkmWidgetAdView?

    /**
     * Reads the AI model list and the current model again, off the main thread, so a model chosen
     * on another screen shows on return.
     */
    fun updateModelAiState() {
        // getListAIModel already switches to ioDispatcher itself; the outer withContext also puts
        // getCurrentAIModel's parse on IO.
        viewModelScope.launch {
            withContext(ioDispatcher) {
                val list = getListAIModel()
                _modelGptState.update { it.copy(
                    currentAiModel = getCurrentAIModel(list)
                ) }
            }
        }
    }

    /**
     * Schedules one daily periodic job per configured hour, using the saved notification config or
     * the defaults when none is stored.
     */
    private fun setAlarm() {
        viewModelScope.launch {
            val workManager = WorkManager.getInstance(context)

            val json =
                sharePreferenceProvider.preferences.getString("PREF_SAVE_DATA_DAILY_NOTIFY_NEW", "")
            val data: ConfigDataNotificationDailyNew? = if (!json.isNullOrEmpty()) {
                val adapter =
                    sharePreferenceProvider.moshi.adapter(
                        ConfigDataNotificationDailyNew::class.java
                    )
                adapter.fromJson(json)
            } else {
                null
            }
            val dataCheck = data ?: DailyNotificationDefaults.create()

            val time = dataCheck.time
            // The count is used only when it is positive and the gap is at most 5; otherwise one
            // job is made. For example, time 8, number 3 and apart 4 give hours 8, 12 and 16,
            // while apart 6 gives only hour 8.
            val number =
                if (dataCheck.number > 0 && dataCheck.apart <= 5) dataCheck.number else 1

            val apart = dataCheck.apart

            val times = IntArray(number) { time + it * apart }

            val current = Calendar.getInstance()

            for (hour in times) {
                val alarmTime = Calendar.getInstance()
                alarmTime.set(Calendar.HOUR_OF_DAY, hour)
                alarmTime.set(Calendar.MINUTE, 0)
                alarmTime.set(Calendar.SECOND, 0)
                alarmTime.set(Calendar.MILLISECOND, 0)

                // An hour already passed today moves to tomorrow: at 10:30, hour 8 becomes 08:00
                // the next day.
                if (current.after(alarmTime)) {
                    alarmTime.add(Calendar.DAY_OF_MONTH, 1)
                }

                // The delay is measured from a new clock read, slightly after current was taken.
                val initialDelay = alarmTime.timeInMillis - System.currentTimeMillis()

                // Each hour has its own unique work name and KEEP leaves existing work in place,
                // so repeat construction does not reschedule. A changed config adds jobs under new
                // names and leaves earlier names enqueued.
                val workName = "daily_notification_$hour"
                val request = PeriodicWorkRequestBuilder<NotificationDailyNewWorker>(
                    1, TimeUnit.DAYS
                )
                    .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    .build()

                workManager.enqueueUniquePeriodicWork(
                    workName,
                    ExistingPeriodicWorkPolicy.KEEP,
                    request
                )
            }
        }
    }


    /**
     * Returns false when adNetworkUtil.enabled is set. Otherwise it uses the remote value, then
     * the value stored under the same key, then false.
     */
    fun enableCoverAdInterstitial(): Boolean {
        if (adNetworkUtil.enabled) return false

        val coverInterRemote =
            (RemoteConfigReader.getValue(
                TranslateApplication,
                "splash_main_click_inter_fnc"
            ) as IKRemoteConfigValue?)?.getBoolean()
                ?: remoteConfigController.sharePreferenceProvider.preferences.getBoolean(
                    "splash_main_click_inter_fnc",
                    false
                )

        return coverInterRemote
    }

    /**
     * Answers true at most once per local calendar day (yyyyMMdd). The first call of a day records
     * the date even when the result is false, and returns true only when the launch count exceeds
     * 6 and the user is not premium. For example, with a count of 7 and no premium, the first call
     * today is true and later calls today are false.
     */
    fun checkUnlockAllFeature(): Boolean {
        if (enableScriptStrategy) {
            val datePrefs = adsStrategyController.sharePreferenceProvider
            val todayUnlockAllIap = datePrefs.preferences.getString("PREF_DATE_SHOW_UNLOCK_ALL_FEATURES", "")
            val currentDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
                Date(System.currentTimeMillis())
            )

            return if (todayUnlockAllIap != currentDate) {
                datePrefs.preferences.edit().apply {
                    putString(
                        "PREF_DATE_SHOW_UNLOCK_ALL_FEATURES",
                        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(
                            Date(System.currentTimeMillis())
                        )
                    )
                }.apply()
                adsStrategyController.getLaunchCount() > 6 && !appSessionStateManager.isPremium()
            } else {
                false
            }
        } else {
            return false
        }
    }

    fun shouldShowNavigationBar(): Boolean {
        return RemoteConfigRepository.isNavigationBarEnabled()
    }

    /**
     * uiState.value is read after the update, so the saved pair is the swapped one.
     */
    fun swapLanguage() {
        _uiState.update {
            it.copy(
                languageFrom = it.languageTo,
                languageTo = it.languageFrom
            )
        }
        saveLanguageSelected(uiState.value.languageFrom, uiState.value.languageTo)
    }

    /**
     * Both start coroutines: alarm scheduling is launched before the model state load, and neither
     * blocks construction.
     */
    init {
        setAlarm()
        updateModelAiState()
    }
}
