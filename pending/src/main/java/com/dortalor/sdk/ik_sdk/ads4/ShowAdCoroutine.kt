/*
 * Captures four arguments and, when invoked, passes them in the same order to
 * InterstitialAdManager.showAdFail, adding no logic of its own.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener

class ShowAdCoroutine(
    private val placement: Activity,
    private val value: String,
    private val listener: IKAdError,
    private val screen: AdShowListener,
) {
    suspend operator fun invoke() {
        InterstitialAdManager.showAdFail(this.placement, this.value, this.listener, this.screen)
    }
}
