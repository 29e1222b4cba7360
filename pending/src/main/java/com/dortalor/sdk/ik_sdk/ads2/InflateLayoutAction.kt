/*
 * Fills the holder's container with its layout resource, or returns early when the holder has no
 * context.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.LayoutInflater

internal class InflateLayoutAction(private val widget: AdHolder) {

    fun execute() {
        val context = widget.context ?: return
        widget.prepareContainer()
        // A layoutRes of -1 means no layout: the container is still prepared, but nothing is reset
        // or inflated.
        if (widget.layoutRes != -1) {
            widget.resetLayout()
            LayoutInflater.from(context).inflate(widget.layoutRes, widget.containerView, true)
        }
    }
}
