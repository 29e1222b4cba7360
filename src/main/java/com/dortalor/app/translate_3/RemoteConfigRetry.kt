/*
 * Suspends for two seconds, then requests remote config data through CmpLogger.
 */
package com.dortalor.app.translate_3

import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import kotlinx.coroutines.delay

suspend fun MainViewModel.remoteConfigRetry() {
    delay(2000)
    CmpLogger.getRemoteConfigData()
}
