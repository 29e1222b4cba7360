/*
 * Application entry point that Hilt injects and that sets up process-wide services on start: XML
 * factories for POI, a process lifecycle observer, PDFBox, ads and remote config, LogUtils and
 * billing. It is also WorkManager's configuration provider, so workers are built by the injected
 * Hilt factory. The companion holds the application reference and the latest remote config map,
 * which fetchRemoteData refills on a background scope.
 */
package com.dortalor.app.translate_3

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import com.dortalor.android.datasourceadapter.httpclient.SwitchAdapter
import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.datasourceadapter.component.ActivityRetainedBuilderImpl
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.keyed.OnboardAdsHolder
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.sdk.ik_sdk.billing.BillingManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@HiltAndroidApp
class TranslateApplication : Hilt_TranslateApplication(), Configuration.Provider {
    @Inject
    lateinit var preferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    @Inject
    lateinit var processAppSession: PreferenceFlagStore

    @Inject
    lateinit var remoteConfigController: RemoteConfigRepository

    companion object {
        /**
         * SupervisorJob keeps the scope alive after one fetch fails, so later fetchRemoteData calls
         * can still run.
         */
        private val remoteConfigScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        /**
         * Set at the start of onCreate; because it is lateinit, reading it before then throws.
         */
        lateinit var instance: Application
        /**
         * Empty until the first fetchRemoteData fetch finishes. Each fetch then replaces the whole
         * map instead of merging into it.
         */
        @Volatile
        @JvmField
        var dataRemote: HashMap<String, IKRemoteConfigValue> = hashMapOf()

        /**
         * The last fetched remote config; while it is still empty a fetch is started and the
         * empty map returned.
         */
        @JvmStatic
        fun getRemoteConfigMap(): HashMap<String, IKRemoteConfigValue> = RemoteDataLoader.getRemoteData()

        /**
         * The remote config map under the name the screens read it by (see getRemoteConfigMap).
         */
        @JvmStatic
        fun getRemoteData(): HashMap<String, IKRemoteConfigValue> = RemoteDataLoader.getRemoteData()

        /**
         * Returns at once while the fetch runs on an IO thread, so a caller that reads dataRemote
         * right after this call may still see the previous map.
         */
        fun fetchRemoteData() {
            remoteConfigScope.launch {
                dataRemote = CmpLogger.getRemoteConfigData()
            }
        }
    }

    /**
     * Builds a new Configuration on every read from the lateinit hiltWorkerFactory, which Hilt
     * only sets during super.onCreate, so this must not be read before then.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(hiltWorkerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        // Assigned before the setup calls below, so any of them that read
        // TranslateApplication.instance find it already set.
        instance = this
        setUpPoi()
        // Reads the injected processAppSession, so it must stay after super.onCreate; the observer
        // receives the whole process's lifecycle events rather than a single activity's.
        ProcessLifecycleOwner.get().lifecycle.addObserver(processAppSession)
        initPDFBox()
        configAds()
        configLogUtils()
        initBilling()
    }
    override fun onTerminate() {
        LoggerProvider2.tag("TranslateApplication").log("onTerminate")
        // Cancels all work enqueued through WorkManager for this app.
        WorkManager.getInstance(this).cancelAllWork()
        super.onTerminate()
    }
    private fun configLogUtils() {
        val logUtils = LogUtils.getConfig()
        // With the switch off, LogUtils prints nothing for the rest of the process.
        logUtils.setLogSwitch(false)
    }
    private fun initBilling() {
        BillingManager.initialize(this, ActivityRetainedBuilderImpl(), SwitchAdapter(14))
    }
    // Apache POI uses the Aalto StAX implementation for XML reading and writing
    private fun setUpPoi() {
        // These are process-wide system properties, so they apply to every POI XML reader and
        // writer created after this point.
        System.setProperty(
            "org.apache.poi.javax.xml.stream.XMLInputFactory",
            "com.fasterxml.aalto.stax.InputFactoryImpl"
        )
        System.setProperty(
            "org.apache.poi.javax.xml.stream.XMLOutputFactory",
            "com.fasterxml.aalto.stax.OutputFactoryImpl"
        )
        System.setProperty(
            "org.apache.poi.javax.xml.stream.XMLEventFactory",
            "com.fasterxml.aalto.stax.EventFactoryImpl"
        )
    }

    private fun configAds() {
        AdTimingConfig.enabled = true
        CmpLogger.fetchNewRemoteConfigData(OnboardAdsHolder(this, 27))
    }

    private fun initPDFBox() {
        // Must run before any PDF resource is loaded through PDFBoxResourceLoader.
        PDFBoxResourceLoader.init(applicationContext)
    }

    override fun attachBaseContext(base: Context) {
        // The wrapped context, not base, becomes this application's base context, so resources and
        // configuration read through the application come from LocaleUtil's wrapper.
        val context = LocaleUtil.wrapContext(base)
        super.attachBaseContext(context)
    }
}
