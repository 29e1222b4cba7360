/*
 * Sends the ReloadTask event on the event channel for its collectors to act on.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.translate2.ReloadTask

private suspend fun TranslateRealTimeViewModel.isLimitReached() {
    eventChannel.send(ReloadTask)
}
