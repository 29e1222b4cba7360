/*
 * Forwards an ad click to the secondary callback only, if one is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

class NotifySecondaryAdClick(private val presenter: AdSession) {
    operator fun invoke() {
        this.presenter.secondaryCallback?.onAdClick()
    }
}
