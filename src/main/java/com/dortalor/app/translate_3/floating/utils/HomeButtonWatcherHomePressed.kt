/*
 * Forwards a home-key event to the watcher's onHomePressed callback, reading it at call time and
 * doing nothing when it is null.
 */
package com.dortalor.app.translate_3.floating.utils

internal class HomeButtonWatcherHomePressed(private val watcher: HomeButtonWatcher) :
    Function0<Unit> {
    override fun invoke() {
        val onHomePressed = this.watcher.onHomePressed
        if (onHomePressed != null) {
            onHomePressed.invoke()
        }
    }
}
