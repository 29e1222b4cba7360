package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.saveBooleanToCache
import com.dortalor.sdk.ik_sdk.prefs.saveStringToCache
import com.dortalor.sdk.ik_sdk.utils.toLogString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RemoteConfigLoader {

    /**
     * coroutineScope returns only after every child finishes, including the un-awaited loader
     * below. A child that throws cancels the other loaders, and the exception leaves loadAll.
     */
    suspend fun loadAll(remoteConfig: JSONObject?) = coroutineScope {
        // async without a dispatcher inherits the caller's context. Those given
        // Dispatchers.Default run on that pool instead.
        val openAdConfig = async {
            OpenAdConfigLoader(remoteConfig).load()
        }

        val interConfig = async {
            InterConfigLoader(remoteConfig).load()
        }

        val rewardConfig = async {
            RewardConfigLoader(remoteConfig).load()
        }

        val rewardInterConfig = async {
            RewardInterConfigLoader(remoteConfig).load()
        }

        val rewardNativeConfig = async {
            RewardNativeConfigLoader(remoteConfig).load()
        }

        val nativeConfig = async {
            NativeConfigLoader(remoteConfig).load()
        }

        val bannerConfig = async {
            BannerConfigLoader(remoteConfig).load()
        }

        val appOpenScConfig = async {
            AppOpenScConfigLoader(remoteConfig).load()
        }

        val onBoardingConfig = async {
            OnBoardingConfigLoader(remoteConfig).load()
        }

        val prodOpenConfig = async {
            ProdOpenConfigLoader(remoteConfig).load()
        }

        val adTimeoutConfig = async {
            AdTimeoutConfigLoader(remoteConfig).load()
        }

        val waterfallConfig = async {
            WaterfallConfigLoader(remoteConfig).load()
        }

        val dialogConfig = async {
            DialogConfigLoader(remoteConfig).load()
        }

        val prepareLoadConfig = async(Dispatchers.Default) {
            PrepareLoadConfigLoader(remoteConfig).load()
        }

        val isLoadingNCL = async {
            NclConfigLoader(remoteConfig).load()
        }

        // getBoolean throws when the key is missing or not a boolean. runCatching swallows that,
        // so nothing is cached. A null config caches false.
        runCatching {
            val enableLoadingNcl = remoteConfig?.getBoolean("enable_loadingNCL") ?: false
            withContext(Dispatchers.Main) {
                saveBooleanToCache("enable_loadingNCL", enableLoadingNcl)
            }
        }

        val cmpConfig = async(Dispatchers.Default) {
            CmpConfigLoader(remoteConfig).load()
        }

        val cacheAdsListConfig = async(Dispatchers.Default) {
            CacheAdsConfigLoader(remoteConfig).load()
        }

        runCatching {
            // getString throws on a missing key. runCatching skips the save, leaving any earlier
            // cached value in place.
            val maxConfig = remoteConfig?.getString("max_mediation_config") ?: ""
            logDebug("getDefaultXml") { "configMap=${toLogString(maxConfig.isNotEmpty())}" }

            // Blank values are not saved, so an empty remote entry never overwrites a previously
            // cached config.
            if (maxConfig.isNotBlank()) {
                withContext(Dispatchers.Main) {
                    saveStringToCache("aws_mediation_config", maxConfig)
                }
            }
        }

        val bannerInlineConfig = async {
            BannerInlineConfigLoader(remoteConfig).load()
        }
        val nativeListConfig = async {
            BannerCollapseConfigLoader(remoteConfig).load()
        }
        val nativeFullScreenConfig = async {
            NativeFullScreenConfigLoader(remoteConfig).load()
        }
        // Started without awaiting its result
        async {
            // The enclosing coroutineScope still waits for this loader before loadAll returns.
            ContextScActivityConfigLoader(remoteConfig).load()
        }
        val screenJourneyConfig = async {
            ScreenJourneyConfigLoader(remoteConfig).load()
        }

        // The loaders already run concurrently, so this await order does not change which results
        // are produced.
        bannerConfig.await()
        prepareLoadConfig.await()
        cmpConfig.await()
        cacheAdsListConfig.await()
        openAdConfig.await()
        interConfig.await()
        rewardConfig.await()
        rewardNativeConfig.await()
        nativeConfig.await()
        appOpenScConfig.await()
        onBoardingConfig.await()
        adTimeoutConfig.await()
        prodOpenConfig.await()
        waterfallConfig.await()
        dialogConfig.await()
        isLoadingNCL.await()
        bannerInlineConfig.await()
        nativeListConfig.await()
        nativeFullScreenConfig.await()
        screenJourneyConfig.await()
        rewardInterConfig.await()

        logDebug("getDefaultXml") { "on dome" }
    }
}
