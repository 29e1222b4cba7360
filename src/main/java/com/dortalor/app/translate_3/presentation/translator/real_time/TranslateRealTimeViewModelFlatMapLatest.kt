/*
 * Returns the flow from fetchAndSaveToken unchanged, typed as a Flow of any element.
 */
package com.dortalor.app.translate_3.presentation.translator.real_time

import kotlinx.coroutines.flow.Flow

private fun TranslateRealTimeViewModel.flatMapLatestToken(shouldHandleLimitResult: Boolean) : Flow<*> {
    return fetchAndSaveToken()
}
