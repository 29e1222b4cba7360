package com.dortalor.android.datasourceadapter.consentform

import com.dortalor.android.datasourceadapter.callback.DataCallback
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import android.app.Activity
import android.content.Context
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.dortalor.sdk.ik_sdk.config.RemoteConfigLogs
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SDK's entry point for the app: remote-config data, its change listener, and the flags the
 * app sets on the SDK.
 */
object CmpLogger {
    @JvmField
    var debounceEnabled = false

    @JvmField
    var loadEnabled = true

    val mUiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var remoteConfigDataListener: OnRemoteConfigDataListener? = null

    private val fetchListener = object : IKFirebaseRemoteConfigListener {
        override fun onComplete(value: Task<*>) {
            val listener = remoteConfigDataListener ?: return
            mUiScope.launch { if (value.isSuccessful) listener.onConfigUpdated() else listener.onConfigFail() }
        }

        override fun onError(error: Exception) {
            val listener = remoteConfigDataListener ?: return
            mUiScope.launch { listener.onConfigFail() }
        }
    }

    fun setOnRemoteConfigDataListener(listener: OnRemoteConfigDataListener?) {
        remoteConfigDataListener = listener
        RemoteConfigLogs.eventLogger.addListener(fetchListener)
    }

    /** Delivers the current remote-config values to [callback] on the main thread. */
    fun fetchNewRemoteConfigData(callback: DataCallback?) {
        mUiScope.launch {
            runCatching { getRemoteConfigData() }
                .onSuccess { callback?.onSuccess(it) }
                .onFailure { callback?.onFail(IKError(it)) }
        }
    }

    suspend fun getRemoteConfigData(): HashMap<String, IKRemoteConfigValue> = withContext(Dispatchers.IO) {
        HashMap(RemoteConfigLogs.eventLogger.firebaseSource.values)
    }

    @JvmStatic
    /** The SDK's ad-config repository that the placement checks read. */
    val mRepository: AdRepository? get() = AdRepository

    fun isAnOtherAdsShowing(): Boolean = AdsManager.isAnOtherAdsShowing()

    /** Whether ads may show: the user is not premium and consent lets ads be requested. */
    @JvmStatic
    fun isAdEnabled(): Boolean {
        val context = AdsManager.appContext ?: return PremiumChecker.canShowAds()
        return PremiumChecker.canShowAds() && UserMessagingPlatform.getConsentInformation(context).canRequestAds()
    }

    /** Whether the consent form must still be asked for on this device. */
    @JvmStatic
    fun needRequest(context: Context): Boolean {
        val status = UserMessagingPlatform.getConsentInformation(context).consentStatus
        return status == ConsentInformation.ConsentStatus.UNKNOWN || status == ConsentInformation.ConsentStatus.REQUIRED
    }

    /** Updates the consent information and shows the consent form when the region requires it. */
    @JvmStatic
    fun showConsentForm(activity: Activity) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { }
        }, { })
    }
}
