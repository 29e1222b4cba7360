/*
 * Runs the one-second close countdown for IKInterAdH5Activity, writing whole seconds to an
 * optional TextView; when it ends it hides that number, reveals the close ImageView and clears the
 * activity's backBlocked flag.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dortalor.android.sdk.activity.IKInterAdH5Activity
import kotlin.jvm.internal.Ref

class CloseCountdownH5(
    timeOut: Ref.LongRef,
    private val target: TextView?,
    private val activity: IKInterAdH5Activity,
    private val image: ImageView?,
) : CountDownTimer(timeOut.element, 1000) {
    override fun onFinish() {
        // The visibility changes sit in a catch-all, so a throw from either view still lets the
        // flag below be cleared.
        try {
            if (target != null) {
                target.visibility = View.GONE
            }
            if (image != null) {
                image.visibility = View.VISIBLE
            }
        } catch (ignored: Throwable) {
        }

        activity.backBlocked = false
    }

    override fun onTick(millisUntilFinished: Long) {
        target?.text  = "${millisUntilFinished / 1000}"
    }
}
