/*
 * Requests remote config data through CmpLogger immediately, without any delay.
 */
package com.dortalor.app.translate_3

import com.dortalor.android.datasourceadapter.consentform.CmpLogger

suspend fun MainViewModel.remoteConfigFetch() {
    CmpLogger.getRemoteConfigData()
}
