/*
 * Does start-up bookkeeping for its UI and holds state that the UI reads back. On construction it
 * updates daily launch and session counters in shared preferences, starts a billing recheck whose
 * results set stored purchase flags and the unlock-state flow, registers a remote-config listener,
 * and launches the AI model list load. When config arrives, each known key is copied from the live
 * remote map into preferences, then the external-view flag flow is refreshed. The two private
 * extensions at the top are used throughout for typed reads and JSON writes. The UI reads results
 * through StateFlows and getters, and widget-prompt choices are kept only in memory as short
 * character strings.
 */
package com.dortalor.app.translate_3

import com.dortalor.app.translate_3.utils.asResultFlow
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.datasourceadapter.consentform.OnRemoteConfigDataListener
import com.dortalor.android.datasourceadapter.loaders.BillingWrapper
import com.dortalor.android.datasourceadapter.common3.AppConfigDefaults
import com.dortalor.android.datasourceadapter.common3.DateUtils2
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.ProductIds
import com.dortalor.android.datasourceadapter.common3.RemoteConfigPrefs
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.component.FlagState
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.ConfigDataNotificationDailyNew
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.iap.ReCheckIapStatus
import com.dortalor.app.translate_3.domain.usecase.ControlAIModelUseCase
import com.dortalor.app.translate_3.extension.getDataFile
import com.dortalor.app.translate_3.model.ConfigActiveDeviceNotificationModel
import com.dortalor.app.translate_3.model.ConfigAdOpenModel
import com.dortalor.app.translate_3.model.ConfigControlIap
import com.dortalor.app.translate_3.model.ConfigControlRemoveAds
import com.dortalor.app.translate_3.model.ConfigControlSale
import com.dortalor.app.translate_3.model.ConfigDataLockIap
import com.dortalor.app.translate_3.model.ConfigMainUi
import com.dortalor.app.translate_3.model.ConfigResumeAds
import com.dortalor.app.translate_3.model.DictionaryNotifyModel
import com.dortalor.sdk.ik_sdk.billing.BillingController
import com.squareup.moshi.Types
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

// Reads a stored value by its type; any other type is stored as JSON.
private inline fun <reified T : Any> SharePreferenceProvider.readValue(key: String): T? {
    // T is reified, so the branch is picked from the requested type at each call site. For Float,
    // Int, Long and Boolean a missing key reads as 0, 0L, 0.0f or false rather than null, because
    // the SharedPreferences defaults are passed.
    val kClass = T::class
    return if (kClass == Float::class) {
        sharedPreferences.getFloat(key, 0.0f) as T
    } else if (kClass == Int::class) {
        sharedPreferences.getInt(key, 0) as T
    } else if (kClass == Long::class) {
        sharedPreferences.getLong(key, 0L) as T
    } else if (kClass == String::class) {
        sharedPreferences.getString(key, "") as T
    } else if (kClass == Boolean::class) {
        sharedPreferences.getBoolean(key, false) as T
    } else {
        // Any other class is parsed from its stored JSON string with a Moshi adapter for T. A
        // missing or empty entry gives null, and a parse exception from fromJson is not caught
        // here.
        val string = sharedPreferences.getString(key, "")
        val adapter = moshi.adapter(T::class.java)
        if (!string.isNullOrEmpty()) adapter.fromJson(string) else null
    }
}

// Stores a value as JSON; lists are written with a parameterized list adapter.
private inline fun <reified T : Any> SharePreferenceProvider.writeJson(key: String, value: T) {
    val editor = sharedPreferences.edit()
    if (value is List<*>) {
        val type = Types.newParameterizedType(List::class.java, T::class.java)
        editor.putString(key, moshi.adapter<List<*>>(type).toJson(value))
    } else {
        // Non-list values are serialized with an adapter for T's class and stored as a string
        // under the key.
        editor.putString(key, moshi.adapter(T::class.java).toJson(value))
    }
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // read right after sees the new value.
    editor.apply()
}

/**
 * Constructing this view model has side effects: the init block rewrites stored launch and session
 * counters and starts coroutines in viewModelScope, which are cancelled when the view model is
 * cleared.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val appSessionStateManager: PreferenceFlagStore,
    private val remoteConfigController: RemoteConfigRepository,
    private val recheckIAPUseCase: BillingWrapper,
    private val adNetworkUtil: RemoteConfigPrefs,
    private val adsStrategyController: LaunchCounter,
    internal val sharePreferenceProvider: SharePreferenceProvider,
    internal val controlAIModelUseCase: ControlAIModelUseCase,
    internal val ioDispatcher: CoroutineDispatcher,
    private val mainIntermediateDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * These mirror KEY_DAYS_USED and KEY_SESSION_TODAY_COUNT as read in updateSessionData.
     * todaySession holds the count from before this session's increment.
     */
    private var dayUsed = 0L
    private var todaySession = 0L

    /**
     * These are filled one character at a time by onUserCancelAddWidgetPlan and
     * onUserAddWidgetDefaultPlan. They are never written to preferences, so they start empty with
     * each new view model.
     */
    private var prefs = ""
    private var prefDefaultPlan = ""

    /**
     * Backed by SavedStateHandle, so a true set by saveConfigAds survives process death and
     * recreation. The default is false.
     */
    val addAdsOnResume = savedStateHandle.getStateFlow(
        KEY_SAVE_CONFIG_ADS_THROUGH_KILL_PROCESS,
        false
    )

    /**
     * Stays N_A until initDataBilling receives its first recheck result. After that it is only
     * SUCCESS or FAIL.
     */
    private val _stateUnlockFeature = MutableStateFlow(ReCheckIapStatus.N_A)
    val stateUnlockFeature: StateFlow<ReCheckIapStatus> = _stateUnlockFeature.asStateFlow()


    /**
     * Starts true and is overwritten by setActivityAlias after each remote-config update.
     */
    private val _actionViewExternalEnable = MutableStateFlow(true)
    val actionViewExternalEnable: StateFlow<Boolean> = _actionViewExternalEnable.asStateFlow()

    /**
     * Holds at most one action; null means nothing is pending.
     */
    private val _pendingWidgetAction = MutableStateFlow<String?>(null)
    val pendingWidgetAction: StateFlow<String?> = _pendingWidgetAction.asStateFlow()


    private var isShowOpenAdWhenConfigurationChange: Boolean = true


    fun setShowOpenAdWhenConfigurationChange(enable: Boolean) {
        this.isShowOpenAdWhenConfigurationChange = enable
    }

    fun isShowOpenAdWhenConfigurationChange(): Boolean {
        return false
    }


    /**
     * A new action replaces any earlier one that was not consumed. As with any StateFlow, setting
     * a value equal to the current one emits nothing.
     */
    fun setPendingWidgetAction(action: String?) {
        _pendingWidgetAction.value = action
    }

    fun clearPendingWidgetAction() {
        _pendingWidgetAction.value = null
    }

    /**
     * Computed once at construction in dd-MM-yyyy form with the default locale, so the same date
     * string is used for the whole life of this instance.
     */
    private val today: String =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
    /**
     * Field initializers run before init, so this still holds the day stored by the previous
     * launch, before updateSessionData overwrites it with today. A missing key reads as an empty
     * string.
     */
    private val lastDayInApp: String? =
        sharePreferenceProvider.readValue<String>("KEY_LAST_OPEN_DAY")

    /**
     * Parsed once at construction from PREF_SAVE_DATA_DAY_SPLASH and null when absent.
     * loadAndCacheAppData writes config_splash_day, a different key, so a config update does not
     * refresh this field.
     */
    private var dataSplashDay: ConfigAdOpenModel? =
        sharePreferenceProvider.readValue<ConfigAdOpenModel>("PREF_SAVE_DATA_DAY_SPLASH")

    init {
        // This runs only when a non-blank last launch date exists. It maintains
        // PREF_SAVE_APP_SESSION_BY_DAY in LaunchCounter's own preferences, separate from the
        // session count kept by updateSessionData.
        adsStrategyController.getLastLaunchDate()?.let {
            if (it.isNotBlank()) {
                val counterPreferenceProvider = adsStrategyController.sharePreferenceProvider
                val totalPrevSession =
                    counterPreferenceProvider.readValue<Int>("PREF_SAVE_APP_SESSION_BY_DAY") ?: 0
                val lastLaunchDateString = adsStrategyController.getLastLaunchDate() ?: ""
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                // The stored date is parsed as yyyyMMdd. SimpleDateFormat.parse throws
                // ParseException when the string does not match, and nothing here catches it.
                val lastLaunchDate = sdf.parse(lastLaunchDateString) ?: Date()

                val nowInt = DateUtils2.formatDateAsInt(null)
                val lastLaunchInt = DateUtils2.formatDateAsInt(lastLaunchDate)

                // A current value greater than the last-launch value resets the counter to 0;
                // otherwise it is incremented. Example: stored 3 with equal values gives 4, a
                // later current value gives 0, and a missing key reads as 0 and becomes 1.
                if (nowInt > lastLaunchInt) {
                    counterPreferenceProvider.sharedPreferences.edit()
                        .putInt("PREF_SAVE_APP_SESSION_BY_DAY", 0)
                        .apply()
                } else {
                    counterPreferenceProvider.sharedPreferences.edit()
                        .putInt("PREF_SAVE_APP_SESSION_BY_DAY", totalPrevSession + 1)
                        .apply()
                }
            }
        }

        // The listener and the billing flow are set up before updateSessionData and the model
        // load. The model load asks for page 1 with up to 99 items.
        initRemoteConfigDataListener()
        initDataBilling()

        updateSessionData()
        getListAIModel(page = 1, limit = 99)
    }

    /**
     * Walks the product-id to type map. For type "sub" it asks about a subscription; for any other
     * type it asks about a one-time purchase. It returns true at the first owned product and false
     * when none is owned or the map is empty.
     */
    private suspend fun checkUnlockFeatures(): Boolean {
        ProductIds.productTypeByIdSubscriptions.forEach { (s, stringType) ->
            val hasPurchased = if (stringType == "sub") {
                BillingController.isSubscribed(s)
            } else {
                BillingController.isPurchased(s)
            }
            if (hasPurchased) {
                return true
            }
        }
        return false
    }


    /**
     * The block runs in viewModelScope, so the load is cancelled if the view model is cleared
     * first.
     */
    private fun getListAIModel(page: Int, limit: Int) {
        viewModelScope.launch {
            getListAIModelBlock(page, limit)
        }
    }

    private fun initDataBilling() {
        // Each check arrives wrapped in a Result: a failure upstream arrives once as a failed one.
        val flowGetDataBilling = recheckIAPUseCase.billingHelperManager.reCheckIap().asResultFlow()
        // Each result is handled in turn. A failure stores both session flags as false and sets
        // FAIL. On success the value is taken as the remove-ad flag.
        flowGetDataBilling.onEach { item ->
            val result = item as Result<*>
            if (result.exceptionOrNull() != null) {
                updateSessionIAPState(false, false)
                _stateUnlockFeature.update { ReCheckIapStatus.FAIL }
                return@onEach
            }
            val isRemoveAd = result.getOrNull() as Boolean
            // Unlock is not read from the recheck result but queried product by product. Example:
            // a success value of true with no owned product stores remove-ad true, unlock false,
            // and the state becomes FAIL.
            val isUnlockFeature = checkUnlockFeatures()
            updateSessionIAPState(isRemoveAd, isUnlockFeature)
            _stateUnlockFeature.update {
                if (isUnlockFeature) ReCheckIapStatus.SUCCESS else ReCheckIapStatus.FAIL
            }
        }.launchIn(viewModelScope)
    }

    private fun initRemoteConfigDataListener() {
        viewModelScope.launch { }
        // The listener object refers to this view model through viewModelScope. Updates are
        // handled in a coroutine; a failure only turns off the open-ad-on-configuration-change
        // flag.
        CmpLogger.setOnRemoteConfigDataListener(object :
            OnRemoteConfigDataListener {
            override fun onConfigUpdated() {
                viewModelScope.launch {
                    // The fetched values are stored first, so the caching below reads this fetch.
                    TranslateApplication.dataRemote = CmpLogger.getRemoteConfigData()
                    loadAndCacheAppData()
                    // Runs after caching, so if the live map lacks config_control_external, the
                    // preference fallback sees whatever loadAndCacheAppData has left stored.
                    setActivityAlias()
                }
            }

            // Previously cached preference values stay in place on failure; nothing in
            // loadAndCacheAppData runs.
            override fun onConfigFail() {
                setShowOpenAdWhenConfigurationChange(false)
            }
        })
    }


    /**
     * Copies remote keys into remoteConfigController's preferences in the order below. Most keys
     * are written only when present and convertible, so an absent key keeps the older stored
     * value. PARAM_ADS_DAY_AFTER, config_control_widget and config_control_navigation_bar are
     * always written, using a default when absent. A JSON parse exception stops the remaining
     * steps.
     */
    private fun loadAndCacheAppData() {
        val configMap = TranslateApplication.getRemoteConfigMap()
        val prefProvider = remoteConfigController.sharePreferenceProvider

        (configMap["config_onboard_iap"] as? IKRemoteConfigValue)?.getBoolean()
            ?.let { isIAp: Boolean ->
                prefProvider.sharedPreferences.edit()
                    .putBoolean("config_onboard_iap", isIAp)
                    .apply()
            }

        configMap["enable_onboarding_video"]?.getBoolean()
            ?.let { isOnboardVideo ->
                prefProvider.sharedPreferences.edit()
                    .putBoolean("enable_onboarding_video", isOnboardVideo)
                    .apply()
            }

        configMap["enable_onboarding_3"]?.getBoolean()
            ?.let { isEnableOnboarding ->
                prefProvider.sharedPreferences.edit()
                    .putBoolean("enable_onboarding_3", isEnableOnboarding)
                    .apply()
            }

        configMap["config_control_external"]?.getBoolean()
            ?.let { isConfigExternal ->
                prefProvider.sharedPreferences.edit()
                    .putBoolean("config_control_external", isConfigExternal)
                    .apply()
            }

        configMap["splash_main_click_inter_fnc"]?.getBoolean()
            ?.let { isMainClickInterFnc ->
                prefProvider.sharedPreferences.edit()
                    .putBoolean("splash_main_click_inter_fnc", isMainClickInterFnc)
                    .apply()
            }

        // The parsed model is re-serialized and stored as JSON under config_splash_day, not as the
        // raw remote string.
        configMap["config_splash_day"]?.getString()
            ?.let { strConfigSp ->
                val configSplash = remoteConfigController.moshi
                    .adapter(ConfigAdOpenModel::class.java)
                    .fromJson(strConfigSp)
                configSplash?.let { data ->
                    prefProvider.writeJson("config_splash_day", data)
                }
            }

        // Always written: with no remote value, false is stored, replacing an earlier true.
        val dataAdsSauThamDoSpl =
            configMap["param_ads_day_sau"]?.getBoolean()
        prefProvider.sharedPreferences.edit()
            .putBoolean("PARAM_ADS_DAY_AFTER", dataAdsSauThamDoSpl ?: false)
            .apply()

        // The remote key config_noti_daily_new is stored under the preference name
        // PREF_SAVE_DATA_DAILY_NOTIFY_NEW.
        configMap["config_noti_daily_new"]?.getString()
            ?.let { strConfigNotiNew ->
                remoteConfigController.moshi
                    .adapter(ConfigDataNotificationDailyNew::class.java)
                    .fromJson(strConfigNotiNew)
                    ?.let { data ->
                        prefProvider.writeJson("PREF_SAVE_DATA_DAILY_NOTIFY_NEW", data)
                    }
            }

        // The default here is true, while isEnableShowAddWidget reads false for a missing
        // preference. So the widget prompt reads as off before the first config update and on
        // after one that lacks this key.
        val isAllowShowAddWidget =
            configMap["config_control_widget"]?.getBoolean()
        prefProvider.sharedPreferences.edit()
            .putBoolean("config_control_widget", isAllowShowAddWidget ?: true)
            .apply()

        (configMap["config_lock_iap"] as? IKRemoteConfigValue)?.getString()?.also { str ->
            remoteConfigController.moshi.adapter(ConfigDataLockIap::class.java)
                .fromJson(str)?.let { data ->
                    AppConfigDefaults.lockIapConfig = data
                    // The parsed model is also put in the shared AppConfigDefaults.lockIapConfig.
                    // Because an Int read gives 0 for a missing key, the remaining count is seeded
                    // on first run and whenever it has reached 0. Example: with numberOfTranslate
                    // 5, a stored 0 becomes 5 and a stored 2 stays 2.
                    prefProvider.readValue<Int>("PREF_SAVE_TOTAL_GPT_TRANSLATE")
                        ?.let { sharedRemainingCount ->
                            if (sharedRemainingCount == 0) {
                                val minNT = data.numberOfTranslate
                                prefProvider.sharedPreferences.edit()
                                    .putInt("PREF_SAVE_TOTAL_GPT_TRANSLATE", minNT)
                                    .apply()
                            }
                        }

                }
        }

        // A remote value always overwrites the stored one. With no remote value, a stored 0, which
        // is also what a never-written key reads as, is replaced by 50. Example: a stored 30 is
        // kept.
        val remoteVoiceRealtimeLimit = configMap["config_voice_realtime_limit"]?.getLong()?.also {
            prefProvider.sharedPreferences.edit()
                .putLong("config_voice_realtime_limit", it)
                .apply()
        }
        if (remoteVoiceRealtimeLimit == null) {
            val storedVoiceRealtimeLimit = prefProvider.readValue<Long>("config_voice_realtime_limit")
            if (storedVoiceRealtimeLimit != null && storedVoiceRealtimeLimit == 0.toLong()) {
                prefProvider.sharedPreferences.edit()
                    .putLong("config_voice_realtime_limit", 50L)
                    .apply()
            }
        }

        configMap["config_noti_active_device"]?.getString()
            ?.let { strConfigAciveDevice ->
                remoteConfigController.moshi
                    .adapter(ConfigActiveDeviceNotificationModel::class.java)
                    .fromJson(strConfigAciveDevice)
                    ?.let { data ->
                        prefProvider.writeJson("config_noti_active_device", data)
                    }
            }

        configMap["config_enable_remote_ocr"]?.getBoolean()
            ?.let { isEnableRemoteOcr ->
                prefProvider.sharedPreferences.edit()
                    .putBoolean("config_enable_remote_ocr", isEnableRemoteOcr)
                    .apply()
            }


        (configMap["config_control_iap"] as? IKRemoteConfigValue)?.getString()?.also { strConfigControlIap ->
            remoteConfigController.moshi.adapter(ConfigControlIap::class.java)
                .fromJson(strConfigControlIap)?.let {
                    // The control configs for IAP, remove ads and sale are stored in their models'
                    // serialized form under the same names as the remote keys.
                    prefProvider.writeJson("config_control_iap", it)
                }
        }

        (configMap["config_control_remove_ads"] as? IKRemoteConfigValue)?.getString()
            ?.also { strConfigControlRemoveAds ->
                remoteConfigController.moshi.adapter(ConfigControlRemoveAds::class.java)
                    .fromJson(strConfigControlRemoveAds)?.let {
                        prefProvider.writeJson("config_control_remove_ads", it)
                    }
            }


        (configMap["config_control_sale"] as? IKRemoteConfigValue)?.getString()
            ?.also { strConfigControlSale ->
                remoteConfigController.moshi.adapter(ConfigControlSale::class.java)
                    .fromJson(strConfigControlSale)?.let {
                        prefProvider.writeJson("config_control_sale", it)
                    }
            }



        // The remote key config_resume_splash is parsed as ConfigResumeAds and stored under the
        // same name.
        configMap["config_resume_splash"]?.getString()
            ?.also { strConfigResumeSplash ->
                remoteConfigController.moshi.adapter(ConfigResumeAds::class.java)
                    .fromJson(strConfigResumeSplash)?.let {
                        prefProvider.writeJson("config_resume_splash", it)
                    }
            }

        // Always written: false when the remote key is missing.
        val isEnableNav =
            configMap["config_control_navigation_bar"]?.getBoolean()
        prefProvider.sharedPreferences.edit()
            .putBoolean("config_control_navigation_bar", isEnableNav ?: false)
            .apply()


        (TranslateApplication.getRemoteConfigMap()["config_control_iap_remove_ads"] as? IKRemoteConfigValue)?.getString()
            ?.let { str ->
                prefProvider.sharedPreferences.edit()
                    .putString("config_control_iap_remove_ads", str)
                    .apply()
            }


        (TranslateApplication.getRemoteConfigMap()["config_control_iap_sub"] as? IKRemoteConfigValue)?.getString()
            ?.let { str ->
                prefProvider.sharedPreferences.edit()
                    .putString("config_control_iap_sub", str)
                    .apply()
            }

        // The value is parsed as a list, and only the first entry with enable true is stored, as a
        // single object. Example: entries with enable false, true, true store the second. When
        // none is enabled, nothing is written and the older value remains.
        configMap["config_main_ui"]?.getString()?.let { strConfigMainUi ->
            val type = Types.newParameterizedType(List::class.java, ConfigMainUi::class.java)
            val adapter = remoteConfigController.moshi.adapter<List<ConfigMainUi>>(type)
            val listDataMainUi = adapter.fromJson(strConfigMainUi)

            listDataMainUi?.let {
                it.firstOrNull { ele ->
                    return@firstOrNull ele.enable
                }?.let { data ->
                    prefProvider.writeJson("config_main_ui", data)
                }
            }
        }
    }

    /**
     * A null or empty remote list returns the cache as it is, or an empty list. Otherwise the
     * result follows the remote list's order and contents, so models only in the cache are
     * dropped. If the cache repeats a modelId, associateBy keeps the last entry.
     */
    internal fun mergeAIModelList(
        remoteList: List<ItemAIModel>?,
        cacheList: List<ItemAIModel>?
    ): List<ItemAIModel> {
        if (remoteList.isNullOrEmpty()) {
            return cacheList ?: emptyList()
        }

        val cacheMap = cacheList?.associateBy { it.modelId } ?: emptyMap()
        return remoteList.map { remoteModel ->
            cacheMap[remoteModel.modelId]?.let { cacheModel ->
                // Tồn tại trong cache - giữ nguyên các field local nhạy cảm
                remoteModel.copy(
                    freeChatNumber = cacheModel.freeChatNumber,
                    usedFreeChatNumber = cacheModel.usedFreeChatNumber,
                )
            } ?: remoteModel // Không tồn tại trong cache - dùng nguyên remote
        }
    }

    /**
     * Resolution order is the live remote value, then the stored preference, then false. Repeating
     * the current value makes the StateFlow emit nothing.
     */
    private fun setActivityAlias() {
        val isConfigExternal = TranslateApplication.getRemoteConfigMap()[
            "config_control_external"
        ]?.getBoolean()
            ?: remoteConfigController.sharePreferenceProvider.readValue<Boolean>(
                "config_control_external"
            ) ?: false

        _actionViewExternalEnable.update { isConfigExternal }
    }

    /**
     * On a new day, todaySession becomes 0 and KEY_DAYS_USED is increased. On the same day,
     * todaySession is read from the stored count. Then the stored count becomes todaySession + 1
     * and both per-session deny counters reset to 0. Example: days 3 last used yesterday give days
     * 4 and count 1; the same day with count 2 gives count 3.
     */
    private fun updateSessionData() {
        dayUsed = sharePreferenceProvider.readValue<Long>("KEY_DAYS_USED") ?: 0L
        if (today == lastDayInApp) {
            todaySession = sharePreferenceProvider.readValue<Long>("KEY_SESSION_TODAY_COUNT") ?: 0L
        } else {
            todaySession = 0L
            dayUsed += 1L
            sharePreferenceProvider.sharedPreferences.edit()
                .putLong("KEY_DAYS_USED", dayUsed)
                .apply()
        }
        sharePreferenceProvider.sharedPreferences.edit()
            .putString("KEY_LAST_OPEN_DAY", today)
            .apply()
        sharePreferenceProvider.sharedPreferences.edit()
            .putLong("KEY_SESSION_TODAY_COUNT", todaySession + 1L)
            .apply()
        sharePreferenceProvider.sharedPreferences.edit()
            .putLong("PREF_SAVE_NOTI_PERMISSION_DENY_THIS_SESSION", 0L)
            .apply()
        sharePreferenceProvider.sharedPreferences.edit()
            .putLong("KEY_SAVE_ADD_WIDGET_DENY_THIS_SESSION", 0L)
            .apply()

        prefs = ""
    }

    /**
     * Returns false when a splash config exists but is disabled. From day 10 onward it returns
     * true. Otherwise it needs dayShow to contain the zero-based day index dayUsed - 1 and ssStart
     * to be at most this session's number. Example: dayUsed 2, dayShow containing 1, ssStart 2
     * gives false in the first session of the day and true in the second.
     */
    @Throws(IOException::class)
    fun checkEnableShowBannerSplashJapan(): Boolean {
        if (dataSplashDay != null && !dataSplashDay!!.enable) {
            return false
        }

        // Re-read on every call, so a value written by updateSessionData is picked up.
        dayUsed = sharePreferenceProvider.readValue<Long>("KEY_DAYS_USED") ?: 0L

        if (dayUsed >=10){
            return true
        }

        val dayShow = dataSplashDay?.dayShow
        return (dayShow != null && dayShow.contains(
            (dayUsed - 1).toInt()
        ) && (dataSplashDay?.ssStart?.toLong()!! <= (todaySession + 1L)))
    }


    fun getPrefs(): String = prefs

    fun getPrefDefaultPlan(): String = prefDefaultPlan

    fun setPrefDefaultPlan(prefDefaultPlan: String) {
        this.prefDefaultPlan = prefDefaultPlan
    }

    fun setPrefs(prefs: String) {
        this.prefs = prefs
    }

    fun isRemoveAd(): Boolean {
        return appSessionStateManager.a()
    }

    /**
     * Reads the live remote map on each call rather than cached preferences. A missing key gives
     * DictionaryNotifyModel(false, false); malformed JSON throws to the caller.
     */
    @Throws(IOException::class)
    fun getConfigNotifyDictionary(): DictionaryNotifyModel {
        return (TranslateApplication.getRemoteConfigMap()["config_data_dictionary_v2"]?.getString()?.let {
            remoteConfigController.moshi.adapter(DictionaryNotifyModel::class.java).fromJson(it)
        } ?: DictionaryNotifyModel(false, false))
    }


    /**
     * Reset to 0 on every construction by updateSessionData, so the count covers only this view
     * model's session.
     */
    @Throws(IOException::class)
    fun getCountShowDialogGrantNotificationPermissionThisSession(): Long {
        return sharePreferenceProvider.readValue<Long>(
            "PREF_SAVE_NOTI_PERMISSION_DENY_THIS_SESSION"
        ) ?: 0L
    }

    /**
     * The session counter is zeroed on each construction, while the all-time counter below is
     * never reset by this class. Both read 0 when absent.
     */
    @Throws(IOException::class)
    fun getTotalDeniedAddWidgetThisSession(): Long {
        return sharePreferenceProvider.readValue<Long>(
            "KEY_SAVE_ADD_WIDGET_DENY_THIS_SESSION"
        ) ?: 0L
    }

    @Throws(IOException::class)
    fun getTotalDeniedAddWidgetAllTime(): Long {
        return sharePreferenceProvider.readValue<Long>(
            "KEY_SAVE_ADD_WIDGET_DENY_ALL_TIME"
        ) ?: 0L
    }

    /**
     * Each call writes the current count plus one; the first call in a session stores 1.
     */
    @Throws(IOException::class)
    fun increaseTotalDeniedAddWidgetThisSession() {
        val total: Long = getTotalDeniedAddWidgetThisSession()
        sharePreferenceProvider.sharedPreferences.edit()
            .putLong("KEY_SAVE_ADD_WIDGET_DENY_THIS_SESSION", total + 1)
            .apply()
    }

    @Throws(IOException::class)
    fun increaseTotalDeniedAddWidgetAllTime() {
        val total: Long = getTotalDeniedAddWidgetAllTime()
        sharePreferenceProvider.sharedPreferences.edit()
            .putLong("KEY_SAVE_ADD_WIDGET_DENY_ALL_TIME", total + 1)
            .apply()
    }

    @Throws(IOException::class)
    fun isEnableShowAddWidget(): Boolean {
        return sharePreferenceProvider.readValue<Boolean>(
            "config_control_widget"
        ) ?: false
    }

    @Throws(IOException::class)
    fun isAddedWidget(): Boolean {
        return sharePreferenceProvider.readValue<Boolean>(
            "HAS_GRANT_ADD_WIDGET"
        ) ?: false
    }

    /**
     * Both flags are persisted first, then pushed together as one FlagState, so observers of
     * flagsFlow and later preference reads agree. initDataBilling calls this on every recheck
     * result.
     */
    fun updateSessionIAPState(removeAd: Boolean, unlockFeature: Boolean) {
        val statePreferenceProvider = appSessionStateManager.preferenceProvider
        statePreferenceProvider.sharedPreferences.edit()
            .putBoolean("KEY_SAVE_STATE_REMOVE_AD", removeAd)
            .apply()
        statePreferenceProvider.sharedPreferences.edit()
            .putBoolean("KEY_SAVE_STATE_UNLOCK_FEATURE", unlockFeature)
            .apply()
        appSessionStateManager.flagsFlow.update { FlagState(removeAd, unlockFeature) }
    }

    fun setStatusOpenAds(isSuccess: Boolean) {
        adNetworkUtil.enabled = isSuccess
    }

    /**
     * Nothing in this class sets the flag back to false, so once set it stays true in the saved
     * state.
     */
    fun saveConfigAds() {
        savedStateHandle[KEY_SAVE_CONFIG_ADS_THROUGH_KILL_PROCESS] = true
    }

    /**
     * flowOn moves the file lookup upstream onto ioDispatcher, and each non-null result is handed
     * to the callback on mainIntermediateDispatcher. Null results are skipped, and the callback
     * stays referenced until the flow completes or viewModelScope is cancelled.
     */
    fun handleIntentUri(
        uri: Uri,
        callback: (DetailFileModel) -> Unit
    ) {
        val executionGetPathUriEntry = uri.getDataFile().flowOn(ioDispatcher)
        executionGetPathUriEntry.onEach { detailFile ->
            if (detailFile != null) {
                withContext(mainIntermediateDispatcher) {
                    callback(detailFile)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun idHomeScreen(): Int {
        return R.id.homeFragment
    }


    /**
     * A first character equal to the last one already stored is not appended again. While the plan
     * is empty, only a value starting with 'H' can start it. Example: "Home", "Home", "Search",
     * "Home" give H, H, HS, HSH, and a first "Search" is ignored.
     */
    fun onUserAddWidgetDefaultPlan(pref: String) {
        if (pref.isEmpty()) {
            return
        }
        if (prefDefaultPlan.isEmpty() && pref.first() != 'H') {
            return
        }

        val type: Char = pref.first()


        if (prefDefaultPlan.lastOrNull() != type) {
            prefDefaultPlan = prefDefaultPlan + type
        }

        Timber.tag("Jordan")
        Timber.d("onUserAddWidgetDefaultPlan: $prefDefaultPlan")

    }

    /**
     * Uses the same collapse rule as the default plan but with no 'H' requirement. Example: "A",
     * "A", "B" give "AB"; an empty string is ignored.
     */
    fun onUserCancelAddWidgetPlan(pref: String) {
        if (pref.isEmpty()) {
            return
        }

        val type: Char = pref.first()

        if (this.prefs.lastOrNull() != type) {
            this.prefs = this.prefs + type
        }
    }

    /**
     * The same string serves as the SavedStateHandle key for addAdsOnResume and saveConfigAds, so
     * both refer to one saved entry.
     */
    companion object {
        private const val KEY_SAVE_CONFIG_ADS_THROUGH_KILL_PROCESS = "KEY_SAVE_CONFIG_ADS_THROUGH_KILL_PROCESS"
    }
}
