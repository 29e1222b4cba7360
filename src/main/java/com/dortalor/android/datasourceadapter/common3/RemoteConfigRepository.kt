/*
 * Reads app settings from remote config by string key, parses the JSON values with Moshi into
 * model objects, and falls back to cached JSON in shared preferences or to built-in defaults when
 * a value is missing or parses to a JSON null. Most getters follow one path: the remote value
 * first, then a preferences copy stored under the same key, then the model's no-argument
 * constructor. The quick-translate limits reverse that order. They read the preferences cache
 * first and write the resolved model back, so clearQuickTranslateLimit must run before a new
 * remote value can take effect. ratingPromptShown is in-memory state that turns the rating prompt
 * off for the life of an instance.
 */
package com.dortalor.android.datasourceadapter.common3

import androidx.core.content.edit
import com.dortalor.android.datasourceadapter.marker.DefaultQuickTranslateConfig
import com.squareup.moshi.Moshi
import com.dortalor.android.datasourceadapter.remoteconfig.RemoteConfig
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.iap.IapSubConfig
import com.dortalor.app.translate_3.model.ConfigControlIap
import com.dortalor.app.translate_3.model.ConfigControlRemoveAds
import com.dortalor.app.translate_3.model.ConfigControlSale
import com.dortalor.app.translate_3.model.ConfigMainUi
import com.dortalor.app.translate_3.model.ConfigResumeAds
import com.dortalor.app.translate_3.model.ConfigStrategyAdModel
import com.dortalor.app.translate_3.model.ConfigTranslateFile
import com.dortalor.app.translate_3.model.LimitedFeatureModel
import com.dortalor.app.translate_3.model.QuickTranslateConfigModel
import com.dortalor.app.translate_3.model.TranslateConfigModel
import java.io.IOException

/**
 * Two Moshi instances are in play: the injected one parses remote JSON, while
 * sharePreferenceProvider.moshi reads and writes the cached JSON.
 */
class RemoteConfigRepository(
    val sharePreferenceProvider: SharePreferenceProvider,
    val moshi: Moshi
) {

    /**
     * Held only in memory, so each new instance starts at false; once true, shouldShowRatingPrompt
     * returns false whatever the preferences say.
     */
    var ratingPromptShown = false

    /**
     * Returns true only when the JSON parses to a model with reward exactly true and limit exactly
     * false. For example, reward true with limit null gives false, and a missing remote value
     * gives false without parsing.
     */
    fun shouldShowQuickTranslateLimitDialog(): Boolean {
        val limitJson = (RemoteConfig.getValue(
            TranslateApplication,
            "control_limit_dialog_quicktranslate"
        ) as IKRemoteConfigValue?)?.getString() ?: return false
        val adapter = moshi.adapter<LimitedFeatureModel>(LimitedFeatureModel::class.java)
        val limitModel = adapter.fromJson(limitJson)
        // The right operand is reached only after the safe call matched true, so limitModel is
        // known to be non-null there.
        return limitModel?.reward == true && limitModel.limit == false
    }

    fun shouldShowRatingPrompt(): Boolean {
        // A missing remote flag counts as enabled, so only an explicit false or the in-memory flag
        // suppresses the prompt.
        if (ratingPromptShown || !isRatingDialogEnabled()) return false

        // The stored flag defaults to false, so an install with no saved value is treated as not
        // yet rated.
        val rated = sharePreferenceProvider.preferences.getBoolean("KEY_SAVE_POSITION_RATE", false)

        return !rated
    }

    /**
     * Resolves in three steps: remote JSON, then JSON cached in preferences under the same key,
     * then ConfigControlIap() defaults. A JSON null at either level moves on to the next source.
     */
    fun getIapConfig(): ConfigControlIap {
        val jsonString =
            (RemoteConfig.getValue(TranslateApplication, "config_control_iap") as IKRemoteConfigValue?)?.getString()
        val adapter = moshi.adapter<ConfigControlIap>(ConfigControlIap::class.java)
        // Malformed remote JSON is not caught here, so Moshi's exception propagates instead of
        // falling back to the cache.
        val modelFromFirebase: ConfigControlIap? = jsonString?.let { adapter.fromJson(it) }
        if (modelFromFirebase != null) {
            return modelFromFirebase
        }
        // Fall back to the copy cached in shared preferences
        val jsonStringFromLocal =
            sharePreferenceProvider.preferences.getString("config_control_iap", "")
        val modelFromLocal: ConfigControlIap? =
            if (jsonStringFromLocal.isNullOrEmpty()) null else sharePreferenceProvider.moshi.adapter<ConfigControlIap>(
                ConfigControlIap::class.java
            ).fromJson(jsonStringFromLocal)
        return modelFromLocal ?: ConfigControlIap()
    }

    /**
     * Static so that Java callers can query these flags without an instance; both return true when
     * the remote key is absent.
     */
    companion object {
        @JvmStatic
        fun isRatingDialogEnabled(): Boolean {
            return (RemoteConfig.getValue(
                TranslateApplication,
                "config_control_rating_dailog"
            ) as IKRemoteConfigValue?)?.getBoolean() ?: true
        }

        @JvmStatic
        fun isNavigationBarEnabled(): Boolean {
            return (RemoteConfig.getValue(
                TranslateApplication,
                "config_control_navigation_bar"
            ) as IKRemoteConfigValue?)?.getBoolean() ?: true
        }
    }

    @Throws(IOException::class)
    fun getRemoveAdsConfig(): ConfigControlRemoveAds {
        val jsonString =
            (RemoteConfig.getValue(TranslateApplication, "config_control_remove_ads") as IKRemoteConfigValue?)?.getString()
        val adapter = moshi.adapter<ConfigControlRemoveAds>(ConfigControlRemoveAds::class.java)
        val modelFromFirebase: ConfigControlRemoveAds? = jsonString?.let { adapter.fromJson(it) }
        if (modelFromFirebase != null) {
            return modelFromFirebase
        }
        val jsonStringFromLocal =
            sharePreferenceProvider.preferences.getString("config_control_remove_ads", "")
        val modelFromLocal: ConfigControlRemoveAds? =
            if (jsonStringFromLocal.isNullOrEmpty()) null else sharePreferenceProvider.moshi.adapter<ConfigControlRemoveAds>(
                ConfigControlRemoveAds::class.java
            ).fromJson(
                jsonStringFromLocal
            )
        return modelFromLocal ?: ConfigControlRemoveAds()
    }

    /**
     * The same remote, then cache, then default order, keyed by config_control_sale.
     */
    fun getSaleConfig(): ConfigControlSale {
        val jsonString =
            (RemoteConfig.getValue(TranslateApplication, "config_control_sale") as IKRemoteConfigValue?)?.getString()
        val adapter = moshi.adapter<ConfigControlSale>(ConfigControlSale::class.java)
        val modelFromFirebase: ConfigControlSale? = jsonString?.let { adapter.fromJson(it) }
        if (modelFromFirebase != null) {
            return modelFromFirebase
        }
        val jsonStringFromLocal =
            sharePreferenceProvider.preferences.getString("config_control_sale", "")
        val modelFromLocal: ConfigControlSale? =
            if (jsonStringFromLocal.isNullOrEmpty()) null else sharePreferenceProvider.moshi.adapter<ConfigControlSale>(
                ConfigControlSale::class.java
            ).fromJson(
                jsonStringFromLocal
            )
        return modelFromLocal ?: ConfigControlSale()
    }

    /** The file-translation limits; without a remote value the model's defaults. */
    fun getTranslateFileConfig(): ConfigTranslateFile {
        val jsonString =
            (RemoteConfig.getValue(TranslateApplication, "config_translate_file") as IKRemoteConfigValue?)?.getString()
        val modelFromFirebase = jsonString?.let {
            // Unlike the other getters, runCatching turns malformed JSON into null, so bad remote
            // data yields the defaults rather than an exception. No preferences cache is
            // consulted.
            runCatching { moshi.adapter(ConfigTranslateFile::class.java).fromJson(it) }.getOrNull()
        }
        return modelFromFirebase ?: ConfigTranslateFile()
    }

    /**
     * A missing remote value or a JSON null returns the shared IapSubConfig.DEFAULT, and
     * preferences are never read.
     */
    fun getIapSubConfig(): IapSubConfig {
        val jsonString =
            (RemoteConfig.getValue(TranslateApplication, "config_control_iap_sub") as IKRemoteConfigValue?)?.getString()
                ?: return IapSubConfig.DEFAULT
        val adapter = moshi.adapter<IapSubConfig>(IapSubConfig::class.java)
        return adapter.fromJson(jsonString) ?: IapSubConfig.DEFAULT
    }

    /** Whether the remote subscription packages offer the weekly free trial. */
    fun isFreeTrialEnabled(): Boolean = getIapSubConfig().regular.any { it.productId == "sub_weekly_trial" }

    /**
     * Reads only the preferences cache, never remote config. An absent or empty cache, or one that
     * parses to null, falls back to the type of ConfigMainUi("main_default", true).
     */
    fun getMainUiType(): String {
        val configJson =
            sharePreferenceProvider.preferences.getString("config_main_ui", "")
        val config = if (configJson.isNullOrEmpty()) null else sharePreferenceProvider.moshi.adapter(ConfigMainUi::class.java).fromJson(
            configJson
        )
        return config?.type?:ConfigMainUi("main_default", true).type
    }

    /**
     * The same remote, then cache, then default order, keyed by config_resume_splash.
     */
    @Throws(IOException::class)
    fun getResumeAdsConfig(): ConfigResumeAds {
        val jsonString =
            (RemoteConfig.getValue(TranslateApplication, "config_resume_splash") as IKRemoteConfigValue?)?.getString()
        val adapter = moshi.adapter<ConfigResumeAds>(ConfigResumeAds::class.java)
        val modelFromFirebase: ConfigResumeAds? = jsonString?.let { adapter.fromJson(it) }
        if (modelFromFirebase != null) {
            return modelFromFirebase
        }
        val jsonStringFromLocal =
            sharePreferenceProvider.preferences.getString("config_resume_splash", "")
        val modelFromLocal: ConfigResumeAds? =
            if (jsonStringFromLocal.isNullOrEmpty()) null else sharePreferenceProvider.moshi.adapter<ConfigResumeAds>(
                ConfigResumeAds::class.java
            ).fromJson(
                jsonStringFromLocal
            )
        return modelFromLocal ?: ConfigResumeAds()
    }

    fun getStrategyAdConfig(): ConfigStrategyAdModel {
        val jsonString =
            (RemoteConfig.getValue(
                TranslateApplication,
                "config_script_ads_strategy_data"
            ) as IKRemoteConfigValue?)?.getString()
        val adapter =
            moshi.adapter<ConfigStrategyAdModel>(ConfigStrategyAdModel::class.java)
        val modelFromFirebase = jsonString?.let { adapter.fromJson(it) }
        if (modelFromFirebase != null) {
            return modelFromFirebase
        }
        // Without a usable remote value there is no preferences fallback; a fixed model is built
        // fresh on each call and returned instead.
        val firstConfig = ConfigStrategyAdModel.FirstConfig(
            timeToQuickTranslate = 5,
            numberTime = 3,
            visible = false
        )
        val mockConfig = ConfigStrategyAdModel(
            firstConfig = firstConfig,
            impressionToShow = 3,
            rates = 5,
            rateDelay = 5,
            numberSameState = 2
        )
        return mockConfig
    }

    /**
     * Cache-first: once any value has been stored, later remote changes are ignored until
     * clearQuickTranslateLimit removes the key.
     */
    fun getQuickTranslateConfig(): QuickTranslateConfigModel {
        val configJson =
            sharePreferenceProvider.preferences.getString("config_quick_translate_limit", "")
        val config = if (configJson.isNullOrEmpty()) null else sharePreferenceProvider.moshi.adapter(QuickTranslateConfigModel::class.java).fromJson(
            configJson
        )
        config?.let {
            return it
        }

        // Starting from the default means a missing, blank or JSON-null remote value still
        // produces a model to cache.
        var configRemote = DefaultQuickTranslateConfig.getDefaultConfig()
        val remoteJsonConfig =
            (RemoteConfig.getValue(TranslateApplication, "config_quick_translate_limit") as IKRemoteConfigValue?)?.getString()
        // isNullOrBlank also treats a whitespace-only remote string as absent, whereas the other
        // getters skip only null.
        if (!remoteJsonConfig.isNullOrBlank()) {
            configRemote = moshi.adapter(QuickTranslateConfigModel::class.java).fromJson(remoteJsonConfig)
                ?: configRemote
        }
        // Cache the resolved config so later calls read it from shared preferences
        sharePreferenceProvider.preferences.edit {
            // Serialized with the same Moshi instance that reads the cache back at the top of this
            // method, so the next call parses what was written here.
            putString(
                "config_quick_translate_limit",
                sharePreferenceProvider.moshi.adapter<QuickTranslateConfigModel>(QuickTranslateConfigModel::class.java).toJson(configRemote)
            )
        }
        // Trace: with an empty cache, the first call parses the remote value, stores it and
        // returns it; the second call returns the cached copy without touching remote config.
        return configRemote
    }

    /** Drops the cached quick-translate limits, so the next read takes them from remote config again. */
    fun clearQuickTranslateLimit() {
        // With edit's default of commit=false the removal is applied asynchronously, but the
        // in-memory preferences change at once, so an immediate getQuickTranslateConfig already
        // misses the cache.
        sharePreferenceProvider.preferences.edit { remove("config_quick_translate_limit") }
    }

    /**
     * Starts from TranslateConfigModel(true, 1, 5) and replaces it only when the remote key exists
     * and parses to non-null. There is no preferences cache, and only a null remote value is
     * skipped, so a blank string still goes to the parser.
     */
    fun getTranslateConfig(): TranslateConfigModel {
        var config = TranslateConfigModel(true, 1, 5)

        val remoteJsonConfig =
            (RemoteConfig.getValue(TranslateApplication, "config_show_iap_or_reward") as IKRemoteConfigValue?)?.getString()
        if (remoteJsonConfig != null) {
            config = moshi.adapter(TranslateConfigModel::class.java).fromJson(remoteJsonConfig)
                ?: config
        }
        return config
    }
}
