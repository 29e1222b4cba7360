package com.dortalor.app.translate_3.floating.utils

import android.content.BroadcastReceiver
import android.content.Context
import androidx.core.content.ContextCompat

/** Watches the Home and Recents keys (the system's close-system-dialogs broadcast) while the floating translator runs. */
class HomeButtonWatcher(private val context: Context) {
    var onHomePressed: (() -> Unit)? = null
    var onRecentAppsPressed: (() -> Unit)? = null
    private val filter by lazy(HomeButtonWatcherFilter)
    private val receiver by lazy(HomeButtonWatcherReceiverProvider(this))
    private var isWatching = false

    fun startWatch() {
        if (isWatching) return
        ContextCompat.registerReceiver(context, receiver as BroadcastReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
        isWatching = true
    }

    fun stopWatch() {
        if (!isWatching) return
        context.unregisterReceiver(receiver as BroadcastReceiver)
        isWatching = false
    }
}
