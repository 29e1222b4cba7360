/*
 * Forwards an ad click to the session's show callback, if one is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

class AdClickNotifier2(
    private val session: AdSession,
) {
    fun run() {
        session.showCallback?.onAdClick()
    }
}
