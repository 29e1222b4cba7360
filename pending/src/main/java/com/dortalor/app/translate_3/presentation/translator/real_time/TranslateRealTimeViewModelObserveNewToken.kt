/*
 * Runs fetchAndSaveToken through LimitedFlow with the argument 7 and collects it, discarding every
 * emitted value.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.flow.LimitedFlow
import kotlinx.coroutines.flow.collect

private suspend fun TranslateRealTimeViewModel.observerNewToken() {
    LimitedFlow(fetchAndSaveToken(), 7).collect()
}
