/*
 * Reads a remote-config JSON object and hands it to many per-format ad config loaders, which run
 * concurrently as child coroutines of one scope. Two values are also read straight from the JSON
 * and stored as preferences on the main thread. The function waits for every loader before it logs
 * a final tracking event, so that event means all loaders finished without throwing.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.WriteBooleanPref
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import com.dortalor.sdk.ik_sdk.ad_load.ConditionChecker.fillStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RemoteConfigLoader {

    /**
     * coroutineScope returns only after every child finishes. A child that throws cancels the other loaders, and the exception leaves loadAll.
     */
    suspend fun loadAll(remoteConfig: JSONObject?) = coroutineScope {
        // Every loader gets the same possibly-null JSON. Blocks without a dispatcher run on the
        // caller's context, while a few are sent to Dispatchers.Default.
        val openAdConfig = async {
            OpenAdLoader(remoteConfig).load()
        }

        val interConfig = async {
            InterConfigLoader2(remoteConfig).load()
        }

        val rewardConfig = async {
            RewardConfigLoader(remoteConfig)()
        }

        val rewardInterConfig = async {
            RewardInterLoader(remoteConfig).load()
        }

        val sdkRewardConfig = async {
            RewardLoader(remoteConfig).load()
        }

        val nativeConfig = async {
            NativeLoader(remoteConfig).load()
        }

        val bannerConfig = async {
            BannerConfigLoader(remoteConfig).load()
        }

        val firstAdConfig = async {
            FirstAdLoader(remoteConfig).load()
        }

        val sdkInterConfig = async {
            InterLoader(remoteConfig).load()
        }

        val prodOpenConfig = async {
            ProdOpenConfigLoader(remoteConfig)()
        }

        val hp5Config = async {
            Hp5ConfigLoader2(remoteConfig).load()
        }

        val backupConfig = async {
            // The loader returned here is called with the async block's own CoroutineScope.
            backupConfigLoader(remoteConfig)(this)
        }

        val widgetConfig = async {
            WidgetConfigLoader(remoteConfig)()
        }

        val bannerCollapseCustomConfig = async(Dispatchers.Default) {
            BannerCollapseCustomConfigLoader(remoteConfig).load()
        }

        val isLoadingNCL = async {
            NclConfigLoader(remoteConfig)()
        }

        // getBoolean throws when the key is absent, and runCatching swallows that, so the pref is
        // not written; a null config writes false. This block runs inline, so the loaders launched
        // below start only after it finishes.
        runCatching {
            val enableLoadingNcl = remoteConfig?.getBoolean("enable_loadingNCL") ?: false
            withContext(Dispatchers.Main) {
                WriteBooleanPref("enable_loadingNCL", enableLoadingNcl)()
            }
        }

        val cmpConfig = async(Dispatchers.Default) {
            CmpRequestLoader().load()
        }

        val cacheAdsListConfig = async(Dispatchers.Default) {
            CacheAdsLoader(remoteConfig)()
        }

        // A null config gives an empty string, which is tracked as not filled and never stored. A
        // missing key makes getString throw before tracking, and runCatching drops the failure.
        runCatching {
            val maxConfig = remoteConfig?.getString("max_mediation_config") ?: ""
            RemoteConfigManager.trackRemoteData("getDefaultXml") { "configMap=${fillStatus(maxConfig.isNotEmpty())}" }

            if (maxConfig.isNotBlank()) {
                withContext(Dispatchers.Main) {
                    WriteStringPref("aws_mediation_config", maxConfig)()
                }
            }
        }

        val bannerInlineConfig = async {
            BannerInlineLoader(remoteConfig).load()
        }
        val nativeListConfig = async {
            BannerCollapseConfigLoader(remoteConfig).load()
        }
        val nativeFullScreenConfig = async {
            NativeFullScreenLoader(remoteConfig).load()
        }

        // The results are not used. These awaits only hold the function until every loader has
        // completed.
        bannerConfig.await()
        bannerCollapseCustomConfig.await()
        cmpConfig.await()
        cacheAdsListConfig.await()
        openAdConfig.await()
        interConfig.await()
        rewardConfig.await()
        sdkRewardConfig.await()
        nativeConfig.await()
        firstAdConfig.await()
        sdkInterConfig.await()
        hp5Config.await()
        prodOpenConfig.await()
        backupConfig.await()
        widgetConfig.await()
        isLoadingNCL.await()
        bannerInlineConfig.await()
        nativeListConfig.await()
        nativeFullScreenConfig.await()
        rewardInterConfig.await()

        // Reached only when none of the awaited loaders threw.
        RemoteConfigManager.trackRemoteData("getDefaultXml") { "on dome" }
    }
}
