/*
 * Sends an ErrorEvent on the event channel, wrapping a new Exception with no message or cause.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.translate2.ErrorEvent

private suspend fun TranslateRealTimeViewModel.sendErrorEvent() {
    eventChannel.send(ErrorEvent(Exception()))
}
