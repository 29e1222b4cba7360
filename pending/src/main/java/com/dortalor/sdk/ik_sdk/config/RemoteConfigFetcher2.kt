package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.WriteBooleanPref
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import com.dortalor.sdk.ik_sdk.startup.AdConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Lấy dữ liệu remote config song song trong scope được truyền vào,
 * gọi onDone khi các config chính đã xong.
 */
internal class RemoteConfigFetcher2(
    private val onDone: (() -> Unit)?
) {

    companion object {
        private const val LAST_TIME_GET_CONFIG_LABEL = "LastTimeGetConfig block"
        private const val ON_DONE_LABEL = "on done"
    }

    suspend operator fun invoke(scope: CoroutineScope) {

        // 1. Update app config cache
        runCatching {
            // Without remote config the store gets an empty string.
            AdConfigStore.source = RemoteConfigManager.remoteConfig.value?.getString(
                "update_app_config"
            ) ?: ""
        }

        // Bước 2: Gọi các API song song
        // 1. Gọi fetchAppUpdateConfig trong nền
        val job_fetchAppUpdateConfig = scope.async(Dispatchers.Default) { fetchAppUpdateConfig() }

        // Điều kiện return: nếu chưa trôi qua 30000 ms kể từ retryCount
        if (System.currentTimeMillis() - RemoteConfigManager.retryCount < 30000) {
            // Within 30000 ms of the stamp in retryCount, only the app update fetch has started.
            // onDone still fires after a 500 ms pause, and that job is left running in scope
            // unawaited.
            RemoteConfigManager.trackRemoteData("getDataRemoteConfig") { LAST_TIME_GET_CONFIG_LABEL }
            delay(500)
            onDone?.invoke()
            return
        }

        // Cập nhật lại retryCount
        RemoteConfigManager.retryCount = System.currentTimeMillis()

        // 2. Các task fetch khác
        val job_fetchAdConfigs = scope.async(Dispatchers.Default) { fetchAdConfigs() }
        // Jobs without an explicit dispatcher run on the dispatcher of the scope passed in.
        val job_fetchValidPlacements = scope.async { fetchPlacements() }
        val job_fetchInterstitialConfig = scope.async { fetchInterstitialConfig() }
        val job_fetchNativeConfig = scope.async { fetchNativeConfig() }
        val job_fetchPopConfig = scope.async { fetchPopupConfig() }
        val job_fetchLoadingConfig = scope.async { fetchLoadingConfig() }
        val job_checkUserIgnoreConfig = scope.async(Dispatchers.Default) { fetchUserIgnoreConfig() }

        // 3. Lưu loading NCL config
        runCatching {
            // Defaults to false without remote config; runCatching keeps a failed write from
            // stopping the later fetches.
            val isEnableLoadingNCL = RemoteConfigManager.remoteConfig.value?.getBoolean("enable_loadingNCL") ?: false
            withContext (Dispatchers.IO) {
                WriteBooleanPref("enable_loadingNCL", isEnableLoadingNCL)()
            }
        }

        // 4. Các job khác set logic (trong Default dispatcher)
        val job_setupRvAfterNative = scope.async(Dispatchers.Default) { fetchOpenConfig() }
        val job_fetchConfigReward = scope.async(Dispatchers.Default) { fetchRewardConfig() }
        val job_fetchTimeOutConfig = scope.async(Dispatchers.Default) { fetchTimeoutConfig() }

        // 5. Lưu mediation config
        runCatching {
            val mediaConfig = RemoteConfigManager.remoteConfig.value?.getString("max_mediation_config") ?: ""

            // A blank value keeps the previously stored mediation pref.
            if (!mediaConfig.isBlank()) {
                withContext (Dispatchers.IO) {
                    WriteStringPref("aws_mediation_config", mediaConfig)()
                }
            }
        }

        // 6. Cấu hình adjust threshold
        val job_fetchAjustEcpmThreshold = scope.async { fetchAdjustThreshold() }

        // -----------------------------------------------------------------------------
        // Bước: await tuần tự
        // -----------------------------------------------------------------------------

        job_fetchAppUpdateConfig.await()
        // await rethrows a job's failure, which ends this call before onDone and the final
        // tracking.
        job_fetchTimeOutConfig.await()
        job_fetchAdConfigs.await()
        job_checkUserIgnoreConfig.await()
        job_setupRvAfterNative.await()
        // onDone fires once app update, timeout, ad, user ignore and open configs finish. Reward,
        // threshold, placement, native, interstitial, popup and loading configs may still be
        // running.
        onDone?.invoke()
        job_fetchConfigReward.await()
        job_fetchAjustEcpmThreshold.await()
        job_fetchValidPlacements.await()
        job_fetchNativeConfig.await()
        job_fetchInterstitialConfig.await()
        job_fetchPopConfig.await()

        job_fetchLoadingConfig.await()

        RemoteConfigManager.trackRemoteData("getDataRemoteConfig") { ON_DONE_LABEL }
    }
}
