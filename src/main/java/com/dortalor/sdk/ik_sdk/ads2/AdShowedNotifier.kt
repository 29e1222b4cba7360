/*
 * Reports onAdShowed to the holder's show callback, if one is set.
 */
package com.dortalor.sdk.ik_sdk.ads2

internal class AdShowedNotifier(private val widget: AdHolder) {

    fun execute() {
        widget.showCallback?.onAdShowed()
    }
}
