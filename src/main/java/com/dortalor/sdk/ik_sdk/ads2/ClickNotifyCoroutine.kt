/*
 * Forwards a click to session.showCallback; when showCallback is null, nothing happens.
 */
package com.dortalor.sdk.ik_sdk.ads2

class ClickNotifyCoroutine(private val session: AdSession) {
    suspend fun run() {
        session.showCallback?.onAdClick()
    }
}
