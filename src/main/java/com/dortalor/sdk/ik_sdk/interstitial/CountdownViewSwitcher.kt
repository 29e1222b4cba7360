/*
 * Waits three seconds, then hides the countdown text and shows the image in its place. runCatching
 * swallows any exception thrown while changing visibility.
 */
package com.dortalor.sdk.ik_sdk.interstitial

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.delay

class CountdownViewSwitcher(
    private val dialog: InterstitialAdDialog,
    private val timeText: TextView?,
    private val timeImage: ImageView?,
) {
    suspend fun execute() {
        delay(3000)
        runCatching {
            timeText?.visibility = View.GONE
            timeImage?.visibility = View.VISIBLE
        }
    }
}
