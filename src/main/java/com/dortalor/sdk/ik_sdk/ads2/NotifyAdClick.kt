/*
 * Forwards an ad click to both session callbacks, primary first, skipping unset ones.
 */
package com.dortalor.sdk.ik_sdk.ads2

class NotifyAdClick(private val presenter: AdSession) {
    operator fun invoke() {
        this.presenter.primaryCallback?.onAdClick()
        this.presenter.secondaryCallback?.onAdClick()
    }
}
