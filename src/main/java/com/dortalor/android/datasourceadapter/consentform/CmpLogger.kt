package com.dortalor.android.datasourceadapter.consentform

import com.dortalor.android.datasourceadapter.callback.DataCallback
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.config.RemoteConfigLogs
import com.google.android.gms.tasks.Task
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
}
