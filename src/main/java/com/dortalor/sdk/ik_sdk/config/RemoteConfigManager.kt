package com.dortalor.sdk.ik_sdk.config

import android.content.Context
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.dortalor.sdk.ik_sdk.prefs.readStringPref
import com.dortalor.sdk.ik_sdk.prefs.writeStringPref
import com.dortalor.android.datasourceadapter.callback.DataCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.utils.launchWithSupervisorJob
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume
import java.util.concurrent.ConcurrentHashMap

/**
 * Singleton shared by every caller, so its cache, mutex and coroutine scope are process-wide.
 */
object RemoteConfigManager {

    @JvmField
    val store = RemoteConfigLogs.eventLogger
    @JvmField
    var remoteConfigListener: DataCallback? = null
    @JvmField
    val remoteConfig = lazy {
        store.firebaseSource.remoteConfig
    }
    @JvmField
    var isInitialized = false
    /**
     * Filled only while empty, so once it holds values later Firebase values never replace them
     * here.
     */
    internal val configCache = ConcurrentHashMap<String, IKRemoteConfigValue>()
    @JvmField
    val adConfig = lazy { AdRepository }

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal val mutex = Mutex()
    private val fetchListener = RemoteConfigFetchListener()

    fun getAdConfig() = adConfig.value

    fun getFirebaseConfig() = remoteConfig.value

    // Logs under the "remoteData" tag as "<step>:<message>"
    @JvmStatic
    fun trackRemoteData(step: String, message: () -> Any?) {
        AdLogger.log("remoteData") { "$step:${message()}" }
    }

    fun initRemoteConfig() {
        // Both calls are skipped silently when remoteConfig is null.
        store.firebaseSource.remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        store.firebaseSource.remoteConfig?.setConfigSettingsAsync(remoteConfigSettings {
            // Firebase serves cached values for fetches made within 300 seconds of the last one.
            minimumFetchIntervalInSeconds = 300L
            fetchTimeoutInSeconds = 30L
        })
    }

    /**
     * Writes the new version code before returning true, so the next call on the same build
     * returns false.
     */
    suspend fun checkVersionChanged(): Boolean {
        val versionCode =
            PremiumChecker.getVersionCode(SdkInitializer.getAppContext()).toString()

        val savedVersion = withContext(Dispatchers.IO) {
            readStringPref("key_current_version_code")
        }

        return if (savedVersion != versionCode) {
            withContext(Dispatchers.IO) {
                writeStringPref("key_current_version_code", versionCode)
            }
            true
        } else {
            false
        }
    }

    fun fetchRemoteData(context: Context?) {
        // 1. In ra log khi bắt đầu lấy remote data
        trackRemoteData("getRemoteData") { "start" }

        // 2. Lấy remote data từ firebase default value trước, sau đó call load api ở background
        scope.launchWithSupervisorJob(Dispatchers.IO) {
            // Defaults are delivered before fetchAndNotify runs, because both run in order in one
            // coroutine.
            loadDefaultXml(context)
            fetchAndNotify()
        }

        // 3. Đưa remote config vào map config id -> ad
        scope.launch(Dispatchers.IO) {
            loadConfigMap()
        }

    }

    suspend fun loadConfigMap(): HashMap<String, IKRemoteConfigValue> {
        // Callers arriving while the cache is being filled wait here and then get the filled copy.
        return mutex.withLock {
            if (configCache.isEmpty()) {
                val firebaseData = store.firebaseSource.getAllValues()
                firebaseData.forEach {
                    configCache[it.key] = IKRemoteConfigValue(it.value)
                }
            }
            // Returns a copy, so changes to the returned map never reach configCache.
            HashMap(configCache)
        }
    }

    @JvmStatic
    fun fetchRemoteConfig(callback: (() -> Unit)?) {
        // 1. In ra log khi remote config bắt đầu
        trackRemoteData("getDataRemoteConfig") { "getDataCache start" }

        scope.launchWithSupervisorJob(Dispatchers.Default) {
            loadConfigMap()
            // The callback runs on Dispatchers.Default, not the main thread.
            callback?.invoke()
        }
    }

    suspend fun fetchAndNotify() {
        // 1. In ra log remote Config bắt đầu
        trackRemoteData("getRemoteData") { "start run" }

        try {
            // Recorded before the listener work, so a failed attempt still updates the time.
            lastFetchTime = System.currentTimeMillis()

            store.addListener(fetchListener)
            store.notifyListeners()

        } catch (e: Throwable) {
            // 1. In ra log remote Config khi lấy không thành công
            trackRemoteData("getRemoteData") { "onFailure" }

            (remoteConfigListener)?.onFail(IKError(e))
        }
    }

    /** The SDK's bundled remote-config defaults as JSON; null without a context or when they can't be read. */
    suspend fun fetchDefaultXml(context: Context?): JSONObject? = context?.let { DefaultConfigLoader(it).load() }

    /** Hands the defaults to every config loader, which parse and store their part. */
    suspend fun deliverConfigMap(data: JSONObject?) = RemoteConfigLoader().loadAll(data)

    /** Copies the values Firebase holds into the cache and saves them. */
    suspend fun loadRemoteConfigValues() = RemoteConfigLoader2().load()

    /** Whether the last fetch brought new values and activated them; null before any fetch ends. */
    @Volatile
    private var fetchActivated: Boolean? = null

    fun fetchConfigState(): Boolean? = fetchActivated

    suspend fun fetchAndActivate(): Boolean {
        val task = remoteConfig.value?.fetchAndActivate() ?: return false
        val activated = suspendCancellableCoroutine { continuation ->
            task.addOnCompleteListener { continuation.resume(it.isSuccessful && it.result == true) }
        }
        fetchActivated = activated
        return activated
    }

    suspend fun loadDefaultXml(context: Context?) {

        trackRemoteData("getDefaultXml") { "start" }

        val data = withContext(Dispatchers.IO) {
            fetchDefaultXml(context)
        }

        // The file is read on IO, and the parsed data is delivered on Default.
        withContext(Dispatchers.Default) {
            deliverConfigMap(data)
        }

    }

    fun checkUpdate() {
        // 1. In ra log khi remote config bắt đầu
        trackRemoteData("checkUpdateRemoteConfig") { "start" }

        scope.launchWithSupervisorJob(Dispatchers.Default) {
            // Fetches only when the app version differs from the stored one.
            if (checkVersionChanged()) fetchAndNotify()
        }
    }

    @JvmField
    var lastFetchTime: Long = 0L
    @JvmField
    var retryCount = 0L

}
