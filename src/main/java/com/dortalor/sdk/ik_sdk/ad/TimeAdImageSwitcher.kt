/*
 * After a 3-second delay, hides the time text and shows the image; either view may be null.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdH5View
import kotlinx.coroutines.delay

internal class TimeAdImageSwitcher(
    private val adView: IkmInterAdH5View,
    private val closeView: TextView?,
    private val imageView: ImageView?
) {

    suspend fun run() {
        delay(3_000L)
        // Any exception from these visibility changes is swallowed.
        runCatching {
            closeView?.visibility = View.GONE
            imageView?.visibility = View.VISIBLE
        }
    }
}
