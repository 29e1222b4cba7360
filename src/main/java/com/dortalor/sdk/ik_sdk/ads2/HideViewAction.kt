/*
 * Sets the holder's container to GONE, or does nothing when there is no container.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.View

internal class HideViewAction(private val widget: AdHolder) {

    fun execute() {
        widget.containerView?.setVisibility(View.GONE)
    }
}
