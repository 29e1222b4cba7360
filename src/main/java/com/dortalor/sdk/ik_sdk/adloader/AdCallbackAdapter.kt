/*
 * Turns ad events into two one-shot lambdas. A dismissal runs the callback in showCallbackHolder,
 * and a load failure runs the one in errorCallbackHolder. Each is cleared after it runs, so it
 * fires at most once. Every other event is ignored.
 */
package com.dortalor.sdk.ik_sdk.adloader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdEventTracker
import kotlin.jvm.internal.Ref

internal class AdCallbackAdapter(
    private val showCallbackHolder: Ref.ObjectRef<(() -> Unit)?>,
    private val errorCallbackHolder: Ref.ObjectRef<((IKAdError) -> Unit)?>,
) : AdEventTracker {

    override fun onDismissed(adNetwork: String) {
        showCallbackHolder.element?.invoke()
        // The Ref is shared, so clearing it also removes the callback for any other code that
        // holds the same Ref.
        showCallbackHolder.element = null
    }

    override fun onLoadRequested(adNetwork: String) {}

    override fun onShown(adNetwork: String) {}
    override fun onClicked(adNetwork: String) {}
    override fun onImpression(adNetwork: String) {}
    override fun onRewarded(adNetwork: String) {}

    override fun onLoadFailed(adNetwork: String, error: IKAdError) {
        errorCallbackHolder.element?.invoke(error)
        errorCallbackHolder.element = null
    }
}
