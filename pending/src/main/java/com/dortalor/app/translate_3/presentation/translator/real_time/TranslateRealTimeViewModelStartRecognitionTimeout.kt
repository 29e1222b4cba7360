/*
 * Waits out a timeout, raises a recognition-timeout event only when nothing was heard, then stops
 * streaming and logs an analytics event.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun TranslateRealTimeViewModel.startRecognitionTimeout(timeoutMillis: Long) {
    delay(timeoutMillis)
    // Text that has already been recognized skips the timeout event.
    if (_uiState.value.speakingText.isEmpty()) {
        // The send runs in its own coroutine, so it cannot hold up stopStreaming.
        viewModelScope.launch {
            sendRecognitionTimeoutEvent()
        }
    }
    stopStreaming()
    AdEventLogger.logEvent("ft_translate_voice", Bundle().apply {
        putString("action_type", "action")
        putString("action_name", "voice_pause_other")
        putString("feature_target", "yes")
    })
}
