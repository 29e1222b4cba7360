/*
 * Tells the session's show callback that the ad was shown, but only if a callback is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

internal suspend fun notifyAdShowed(owner: AdSession) {
    owner.showCallback?.onAdShowed()
}
