/*
 * Copies every value from networkMonitor.isConnected into the UI state, suspending for as long as
 * that flow keeps emitting.
 */
package com.dortalor.app.translate_3.presentation.translator

import kotlinx.coroutines.flow.update

internal suspend fun TranslatorViewModel.observeNetworkStatus() {
    networkMonitor.isConnected.collect { status ->
        _uiState.update { it.copy(networkConnectionStatus = status) }
    }
}
