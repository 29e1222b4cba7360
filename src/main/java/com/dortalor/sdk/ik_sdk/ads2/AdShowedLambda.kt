/*
 * Notifies the session's show callback that the ad showed, if a callback is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

internal class AdShowedLambda(private val presenter: AdSession) {
    suspend operator fun invoke() = presenter.showCallback?.onAdShowed()
}
