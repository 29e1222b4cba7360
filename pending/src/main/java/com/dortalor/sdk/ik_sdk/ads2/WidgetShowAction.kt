/*
 * Shows a widget ad once its view is on screen. It waits up to 30 seconds and reports
 * AD_LAYOUT_NOT_SHOWN on timeout. It stops silently for a destroyed holder and shows at once if
 * the holder is loaded; otherwise it makes the view visible and attaches a ViewShowListener under
 * the slot.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.datasourceadapter.callback.AdShowListener
import kotlinx.coroutines.withTimeoutOrNull

internal class WidgetShowAction(
    private val view: IkmWidgetAdView,
    private val slot: String,
    private val listener: AdShowListener?,
) {
    suspend fun execute() {
        // A timeout yields null, which the elvis operator turns into false.
        val shown = withTimeoutOrNull(30_000L) {
            ViewShownWaiter(view).await()
        } ?: false
        if (!shown) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.AD_LAYOUT_NOT_SHOWN))
            return
        }
        // A missing holder counts as not destroyed and falls to the else branch, where
        // attachListener is skipped.
        val isDestroyed = view.adHolder?.isDestroyed ?: false
        if (isDestroyed) {
            return
        }
        if (view.adHolder?.isLoaded == true) {
            view.context?.let {
                view.visibility = View.VISIBLE
                view.showAd(listener)
            }
        } else {
            runCatching { view.visibility = View.VISIBLE }
            view.adHolder?.attachListener(slot, ViewShowListener(listener, view, slot))
        }
    }
}
