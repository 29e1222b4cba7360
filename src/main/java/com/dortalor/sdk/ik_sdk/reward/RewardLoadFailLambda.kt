/*
 * Calling this object as a function passes the stored error to the listener's onAdLoadFail.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener

class RewardLoadFailLambda(
    private val listener: AdLoadListener,
    private val error: IKAdError
) {
    operator fun invoke() {
        this.listener.onAdLoadFail(this.error)
    }
}
