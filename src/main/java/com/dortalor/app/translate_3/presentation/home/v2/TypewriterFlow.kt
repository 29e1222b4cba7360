/*
 * Emits each growing prefix of the text, delaying after every emission, the last one included. For
 * example, "Hi" gives "H" then "Hi". Empty text emits nothing.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun typewriterFlow(
    text: String,
    delayMillis: Long
): Flow<String> = flow {
    text.forEachIndexed { index, _ ->
        emit(text.substring(0, index + 1))
        delay(delayMillis)
    }
}
