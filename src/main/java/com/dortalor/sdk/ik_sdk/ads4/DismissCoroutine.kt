/*
 * Forwards a dismiss to the optional callback. When the callback is null, invoking this does
 * nothing.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback

internal class DismissCoroutine(
    private val listener: FullScreenAdCallback?
) {
    suspend operator fun invoke() {
        listener?.onAdsDismiss()
    }
}
