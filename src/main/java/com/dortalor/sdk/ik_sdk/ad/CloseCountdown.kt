/*
 * Counts down the close delay of an IkmInterAdActivity once a second, writing whole seconds to an
 * optional label, then shows " (X) " and clears backBlocked.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.os.CountDownTimer
import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import kotlin.jvm.internal.Ref

class CloseCountdown(
    timeOut: Ref.LongRef,
    private val label: TextView?,
    private val activity: IkmInterAdActivity
) : CountDownTimer(timeOut.element, 1000) {
    override fun onFinish() {
        if (label != null) {
            label.text = " (X) "
        }

        activity.backBlocked = false
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 10 999 ms left shows "10".
        label?.text  = "${millisUntilFinished / 1000}"
    }
}
