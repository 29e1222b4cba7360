/*
 * Forwards a recent-apps key event to the watcher's onRecentAppsPressed callback, reading it at
 * call time and skipping it when null.
 */
package com.dortalor.app.translate_3.floating.utils

internal class HomeButtonWatcherRecentAppsPressed(private val watcher: HomeButtonWatcher) :
    Function0<Unit> {
    override fun invoke() {
        val onRecentAppsPressed = this.watcher.onRecentAppsPressed
        if (onRecentAppsPressed != null) {
            onRecentAppsPressed.invoke()
        }
    }
}
