package com.dortalor.android.datasourceadapter.listeners

import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a Unit into the flow's channel before each draw of the observed view and lets the draw go
 * on; an event that finds the channel full or closed is dropped.
 */
class PreDrawChannelListener(
    private val scope: ProducerScope<Unit>,
    private val mode: Int
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        scope.trySend(Unit)
        return true
    }
}
