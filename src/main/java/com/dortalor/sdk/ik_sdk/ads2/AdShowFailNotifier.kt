/*
 * Passes the given error to the onAdShowFail method of the holder's show callback, or does nothing
 * when no callback is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdShowFailNotifier(
    private val widget: AdHolder,
    private val error: IKAdError
) {
    fun execute() {
        widget.showCallback?.onAdShowFail(error)
    }
}
