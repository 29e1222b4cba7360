package com.dortalor.android.datasourceadapter.timer

import android.os.CountDownTimer

/**
 * A one-shot countdown: once [timer] is started, [onFinish] runs after [millisInFuture], unless
 * [listener] was stopped first.
 */
class CountDownTimerHelper(millisInFuture: Long, private val onFinish: () -> Unit) {

    val listener = StopListener()

    val timer: CountDownTimer? = object : CountDownTimer(millisInFuture, millisInFuture) {
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            if (!listener.stopped) this@CountDownTimerHelper.onFinish()
        }
    }

    /** Stopping is final: a stopped helper never calls its finish again. */
    class StopListener {
        var stopped = false
            private set

        fun onStop() {
            stopped = true
        }
    }
}
