/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.dortalor.app.translate_3.presentation.home

import kotlinx.coroutines.delay

private suspend fun waitBeforeScrollEnd() {
    delay(1000L)
}
