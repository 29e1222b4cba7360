/*
 * Starts a remote config fetch through CmpLogger on the view model's coroutine scope, passing a
 * RemoteConfigListener built around this view model.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.datasourceadapter.remoteconfig.RemoteConfigListener
import kotlinx.coroutines.launch

fun TranslatorViewModel.initRemoteConfig() {
    viewModelScope.launch {
        CmpLogger.fetchNewRemoteConfigData(RemoteConfigListener(this@initRemoteConfig))
    }
}
