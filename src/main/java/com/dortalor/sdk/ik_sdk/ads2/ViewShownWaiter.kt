/*
 * Suspends until the widget view reports isShown, polling once a second, then returns true; it
 * never returns false.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import kotlinx.coroutines.delay

class ViewShownWaiter(
    private val view: IkmWidgetAdView,
) {
    suspend fun run(): Boolean {
        while (!view.isShown) {
            delay(1000)
        }
        return true
    }
}
