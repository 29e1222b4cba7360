/*
 * Tells the listener the ad was shown; a null listener turns the call into a no-op.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback

class AdShowedAction(private val listener: FullScreenAdCallback?) {
    suspend operator fun invoke() {
        listener?.onAdsShowed()
    }
}
