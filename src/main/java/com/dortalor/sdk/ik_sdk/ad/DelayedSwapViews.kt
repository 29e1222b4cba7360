/*
 * Performs the H5 activity's end-of-countdown step from a coroutine: after suspending for the
 * timeout held in the Ref.LongRef, it hides the number, shows the close image and clears
 * backBlocked.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dortalor.android.sdk.activity.IKInterAdH5Activity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class DelayedSwapViews(
    val timeoutRef: Ref.LongRef,
    private val activity: IKInterAdH5Activity,
    private val textView: TextView?,
    private val imageView: ImageView?
) {

    suspend fun swap() {
        // delay is cancellable, so if the calling scope is cancelled first nothing below runs and
        // backBlocked keeps its value.
        delay(timeoutRef.element)
        try {
            if (textView != null) {
                textView.visibility = View.GONE
            }
            if (imageView != null) {
                imageView.visibility = View.VISIBLE
            }
        } catch (ignored: Throwable) {
        }
        activity.backBlocked = false
    }
}
