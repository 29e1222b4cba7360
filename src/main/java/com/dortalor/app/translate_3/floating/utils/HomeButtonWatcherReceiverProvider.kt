/*
 * Creates a HomeKeyReceiver whose two callbacks forward home and recent-apps presses to the
 * watcher's handlers, read when each press arrives.
 */
package com.dortalor.app.translate_3.floating.utils

import com.dortalor.android.datasourceadapter.floating.HomeKeyReceiver as BroadcastCallbackReceiver

internal class HomeButtonWatcherReceiverProvider(private val watcher: HomeButtonWatcher) :
    Function0<Any> {
    override fun invoke(): BroadcastCallbackReceiver {
        return BroadcastCallbackReceiver(
            HomeButtonWatcherHomePressed(this.watcher),
            HomeButtonWatcherRecentAppsPressed(this.watcher)
        )
    }
}
