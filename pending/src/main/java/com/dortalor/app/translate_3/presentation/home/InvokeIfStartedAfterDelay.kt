/*
 * Waits one second, then runs the callback only if the fragment's lifecycle is at least STARTED.
 */
package com.dortalor.app.translate_3.presentation.home

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

private suspend fun HomeFragment2.invokeIfStartedAfterDelay(callback: () -> Unit) {
    delay(1000L)

    if (lifecycle.currentState >= Lifecycle.State.STARTED) {
        callback.invoke()
    }
}
