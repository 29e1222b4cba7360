/*
 * Puts RecognitionTimeoutEvent on eventChannel; send suspends while the channel has no room for
 * it.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.translate2.RecognitionTimeoutEvent

internal suspend fun TranslateRealTimeViewModel.sendRecognitionTimeoutEvent() {
    eventChannel.send(RecognitionTimeoutEvent)
}
