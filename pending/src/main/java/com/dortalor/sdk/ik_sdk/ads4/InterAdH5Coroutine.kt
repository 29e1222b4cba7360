/*
 * Starts the interstitial countdown for a session's H5 view, or does nothing when there is none.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.sdk.ik_sdk.ad.startInterAdCountdown
import kotlinx.coroutines.coroutineScope

suspend fun showInterAdH5View(session: AdSessionManager) {
    // The view is copied to a local first, so the null check and the call below use the same
    // value.
    val h5View = session.h5View
    if (h5View != null) {
        // coroutineScope returns only after any coroutines started inside it have finished.
        coroutineScope { startInterAdCountdown(h5View) }
    }
}
