/*
 * Reports a shown ad to the primary callback only, if one is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

class NotifyAdShowed(private val presenter: AdSession) {
    operator fun invoke() {
        this.presenter.primaryCallback?.onAdShowed()
    }
}
