/*
 * Waits 200 milliseconds, then calls getStatusLockAndTurnRemain on the view model.
 */
package com.dortalor.app.translate_3.presentation.translator

import kotlinx.coroutines.delay

internal class HandleResultSuccess4(private val model: TranslatorViewModel) {
    suspend fun invoke() {
        delay(200L)
        model.getStatusLockAndTurnRemain()
    }
}
