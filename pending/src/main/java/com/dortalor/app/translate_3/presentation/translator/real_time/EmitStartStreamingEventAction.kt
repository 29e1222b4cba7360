/*
 * Sends RestartStreaming on the view model's event channel; the call suspends while the channel
 * cannot yet accept it.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.translate2.RestartStreaming

class EmitStartStreamingEventAction(
    private val model: TranslateRealTimeViewModel
) {
    suspend operator fun invoke() {
        model.eventChannel.send(RestartStreaming)
    }
}
