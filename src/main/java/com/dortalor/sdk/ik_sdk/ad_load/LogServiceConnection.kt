package com.dortalor.sdk.ik_sdk.ad_load

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.dortalor.sdk.ik_sdk.ipc.ConnectProxy

/**
 * The connection to the log service: once bound, the buffered entries go to it and later ones go
 * straight through [SdkState.dispatchLog].
 */
class LogServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        service ?: return
        val proxy = ConnectProxy(service)
        runCatching { proxy.registerCallback(IpcCallback()) }
        SdkState.listener = proxy
        SdkState.ready = true
        val buffered = SdkState.pendingData.toList()
        SdkState.pendingData.clear()
        buffered.forEach { payload -> runCatching { proxy.notifyEvent(payload) } }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        SdkState.listener = null
        SdkState.ready = false
    }
}
