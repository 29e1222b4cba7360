/*
 * Backs the app-language picker screen. Construction reads the saved language JSON and the
 * SET_LANGUAGE flag from shared preferences and seeds a state flow with the default language list.
 * It also starts a background fetch of remote onboarding config. The UI then calls
 * onSelectLanguage, initRandomLanguage or addAdToLanguage to reshape that state, saveAppLanguage
 * to persist the selection, and updateLanguageSelect to resolve a source/target translation pair
 * that arrives through getEventFlow. onboardConfigInfo and showOnboardNative are filled
 * asynchronously, so reads soon after construction may still see empty strings.
 */
package com.dortalor.app.translate_3.presentation.language

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.callback.DataCallback
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.uo.AppLanguageUiState
import com.dortalor.app.translate_3.data.local.model.AppLanguage
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GetLanguageByCodeUseCase
import com.dortalor.app.translate_3.utils.EventChannel
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AppLanguageViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceProvider: SharePreferenceProvider,
    private val processAppSession: PreferenceFlagStore,
    private val getLanguageByCodeUseCase: GetLanguageByCodeUseCase,
    private val eventChannel: EventChannel<Any?>
) :
    ViewModel() {

    /**
     * Set once in init and never reassigned, so later selections or saves do not change what
     * getCurrentAppLanguage returns.
     */
    private val currentAppLanguage: AppLanguage

    /**
     * Holds the remote "config_show_onboard" value; it stays empty until the fetch succeeds and
     * remains empty if the fetch fails.
     */
    var onboardConfigInfo: String

    /** The remote "config_full_native_onboard" value, handed on to onboarding. */
    var showOnboardNative: String = ""

    val uiState: StateFlow<AppLanguageUiState>
    private val _uiState: MutableStateFlow<AppLanguageUiState>

    /**
     * Read once at construction; setLangFirstTime writes the preference but does not touch this
     * field or the UI state.
     */
    private val isSetLanguage: Boolean?

    init {
        val preferences = preferenceProvider.sharedPreferences
        val moshi = preferenceProvider.moshi

        // The empty default means a missing key takes the fallback branch below.
        val json = preferences.getString("KEY_PREFERS_APP_LANGUAGE", "")

        val languageData =
            if (!json.isNullOrEmpty()) {
                moshi.adapter(AppLanguage::class.java).fromJson(json)
            } else {
                null
            }

        // A null from the adapter or an absent preference both fall back to the system-default
        // entry.
        currentAppLanguage = languageData ?: LanguageData.SYSTEM_DEFAULT
        onboardConfigInfo = ""
        fetchRemoteConfig()

        //setLang
        isSetLanguage = preferences.getBoolean("SET_LANGUAGE", false)

        val isSetLang = isSetLanguage ?: false
        _uiState = MutableStateFlow(
            AppLanguageUiState(
                AppLanguageUiState.defaultLanguages,
                isSetLang,
                currentAppLanguage
            )
        )

        uiState = _uiState.asStateFlow()
    }

    private fun fetchRemoteConfig() {
        // Runs on the IO dispatcher inside viewModelScope, so the fetch is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            CmpLogger.fetchNewRemoteConfigData(object : DataCallback {
                override fun onSuccess(hashMap: HashMap<*, *>) {
                    // A missing key or a null value yields an empty string rather than null.
                    onboardConfigInfo = (hashMap["config_show_onboard"] as IKRemoteConfigValue?)?.getString() ?: ""
                    showOnboardNative = (hashMap["config_full_native_onboard"] as IKRemoteConfigValue?)?.getString() ?: ""
                }

                // On failure both config fields keep their previous values.
                override fun onFail(iKError: IKError) {}
            })
        }
    }

    fun getCurrentAppLanguage(): AppLanguage {
        return currentAppLanguage
    }

    fun getEventFlow(): Flow<*> {
        return eventChannel.flow()
    }

    /**
     * Returns a cold flow that emits exactly one value per collection. A null or blank code emits
     * null without touching preferences. A successful lookup is saved as the "from" or "to"
     * language and then emitted; a failed lookup emits null and saves nothing.
     */
    private fun updateSelectLanguage(code: String?, isLanguageSource: Boolean): Flow<LanguageModel?> {
        return if (code.isNullOrBlank()) {
            flowOf(null)
        } else {
            flow {
                val result = getLanguageByCodeUseCase.getLanguageByCode(code)
                if (result.isSuccess) {
                    val languageData = result.getOrThrow()

                    if (isLanguageSource) {
                        LanguagePrefs.saveLanguageFrom(preferenceProvider, languageData)
                    } else {
                        LanguagePrefs.saveLanguageTo(preferenceProvider, languageData)
                    }
                    emit(languageData)
                } else {
                    emit(null)
                }
            }
        }
    }

    /**
     * Suppose the device locale matches the entry at index i, and r is drawn from 2..5 inclusive.
     * If i < r, entry r is selected; otherwise entry 0 is. For example, i=1 and r=4 picks index 4,
     * while i=7 picks index 0. With no match, index 0 is kept. A match therefore needs at least
     * six entries in the list.
     */
    fun initRandomLanguage() {
        var defaultLanguage = AppLanguageUiState.defaultLanguages[0] as AppLanguage
        val indexDefault = 0

        val locale = LocaleUtil.getLocale(context).language
        val currLanguage = (AppLanguageUiState.defaultLanguages as List<AppLanguage>).find { it.languageCode == locale }

        if (currLanguage != null) {

            val indexCurrentLanguage = AppLanguageUiState.defaultLanguages.indexOf(currLanguage)
            val randomIndex = Random.nextInt(2..5)

            defaultLanguage = if (indexCurrentLanguage < randomIndex) {
                AppLanguageUiState.defaultLanguages[randomIndex] as AppLanguage
            } else AppLanguageUiState.defaultLanguages[indexDefault] as AppLanguage
        }
        // update may rerun its lambda under contention, so the lambda only derives a new state
        // from it.
        _uiState.update { AppLanguageUiState.copy(it, null, defaultLanguage, 1) }
    }

    fun onSelectLanguage(language: AppLanguage) {
        _uiState.update { AppLanguageUiState.copy(it, null, language, 1) }
    }

    /**
     * Stores the current selection as JSON under the same key init reads, so it takes effect when
     * the next instance is constructed; apply writes asynchronously.
     */
    fun saveAppLanguage() {
        val editor = preferenceProvider.sharedPreferences.edit()
        editor.putString(
            "KEY_PREFERS_APP_LANGUAGE",
            preferenceProvider.moshi.adapter(AppLanguage::class.java).toJson(_uiState.value.currentSelectedLanguage)
        )
        editor.apply()
    }

    /**
     * Overwrites the stored app language with a fixed Japanese entry, independent of the current
     * UI selection.
     */
    fun setDefaultJapaneseLanguage() {
        val language = AppLanguage(
            flag = R.drawable.ic_flag_japan,
            languageCode =  "ja",
            languageName =  "日本語",
            country = "Japanese",
        )
        val editor = preferenceProvider.sharedPreferences.edit()
        editor.putString(
            "KEY_PREFERS_APP_LANGUAGE",
            preferenceProvider.moshi.adapter(AppLanguage::class.java).toJson(language)
        )
        editor.apply()
    }

    /**
     * Same as the Japanese variant, but with a fixed Korean entry.
     */
    fun setDefaultKoreanLanguage() {
        val language = AppLanguage(
            flag = R.drawable.ic_flag_korean,
            languageCode =  "ko",
            languageName =  "한국어",
            country = "Korean",
        )
        val editor = preferenceProvider.sharedPreferences.edit()
        editor.putString(
            "KEY_PREFERS_APP_LANGUAGE",
            preferenceProvider.moshi.adapter(AppLanguage::class.java).toJson(language)
        )
        editor.apply()
    }

    /**
     * Read back as isSetLanguage only when a new instance is constructed.
     */
    fun setLangFirstTime() {
        val editor = preferenceProvider.sharedPreferences.edit()
        editor.putBoolean("SET_LANGUAGE", true)
        editor.apply()
    }

    /**
     * Outside the first session, a placeholder AppLanguage(flag = 0) is inserted after index 3:
     * A,B,C,D,E becomes A,B,C,D,P,E. Each call inserts another one, since index 3 is still D,
     * giving A,B,C,D,P,P,E. In the first session the list is copied unchanged.
     */
    fun addAdToLanguage() {
        _uiState.update { it ->
            val newList = buildList {
                (it.languages as List<AppLanguage>).forEachIndexed { index, appLanguage ->
                    if (
                        index == 3 && !processAppSession.isFirstSession()
                    ) {
                        add(appLanguage)
                        add(AppLanguage(flag = 0))
                    } else add(appLanguage)

                }
            }

            AppLanguageUiState.copy(it, ArrayList(newList), null, 4)
        }
    }


    /**
     * A null selected code falls back to "en". When TRANSLATION_PAIRS has no target for the code,
     * the pair becomes en→es instead.
     */
    fun updateLanguageSelect() {
        val code = _uiState.value.currentSelectedLanguage.languageCode ?: "en"
        val targetCode = LanguageData.TRANSLATION_PAIRS[code] as String?

        val (from, to) = if (targetCode != null) Pair(code, targetCode) else Pair("en", "es")

        viewModelScope.launch {
            // Each inner flow emits once, so combine sends a single pair after both lookups
            // finish, and either element may be null. Both lookups also save their results to
            // preferences.
            combine(
                updateSelectLanguage(from, true),
                updateSelectLanguage(to, false)
            ) { languageSource, languageTarget ->
                Pair(languageSource, languageTarget)
            }.collect { languagePair ->
                eventChannel.send(languagePair)
            }
        }
    }
}
