/*
 * Forwards a stored show error to the core's adListener, which is read when invoked. Nothing
 * happens when no listener is set.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class OnAdShowFailCallback(
    private val core: IKWidgetAdViewCore,
    private val error: IKAdError
) {
    suspend operator fun invoke() {
        core.adListener?.onAdShowFail(error)
    }
}
