/*
 * Turns a speech recognition outcome into a value for the caller. While streaming, it stops the
 * stream, logs an analytics event, queues a restart and returns null. Otherwise it unwraps the
 * Result, rethrowing any failure, and returns null when no result was given.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import kotlinx.coroutines.launch

class CombineResultAction(
    private val model: TranslateRealTimeViewModel
) {
    suspend operator fun invoke(
        result: Result<VoiceRecognizedResult>?,
        isStreaming: Boolean
    ): VoiceRecognizedResult? {
        if (isStreaming) {
            model.stopStreaming()
            // Stop the current streaming, log it and ask for a restart
            Bundle().apply {
                putString("action_type", "action")
                putString("action_name", "voice_pause_other")
                putString("feature_target", "yes")
                AdEventLogger.logEvent("ft_translate_voice", this)
            }
            // The restart is launched on the view model scope rather than awaited, so invoke
            // returns null without waiting for the event to be sent.
            model.viewModelScope.launch {
                EmitStartStreamingEventAction(model).invoke()
            }
            return null
        } else {
            result?.let {
                it.exceptionOrNull()?.let {
                    throw it
                }
                return it.getOrNull()
            }
        }
        return null
    }
}
