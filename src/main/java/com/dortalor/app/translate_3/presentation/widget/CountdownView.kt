/*
 * Horizontal layout holding four digit text views for minutes and seconds. It is inflated from XML
 * and exposed through a public ProgressSwitchBinding so callers can write the digits. Callers run
 * the countdown: they assign countDownTimer and onFinished, and the view only cancels the timer
 * when it leaves the window. A missing digit view stops construction with that view's resource
 * name.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import com.dortalor.android.datasourceadapter.binding.ProgressSwitchBinding
import com.translater.language.translator.voice.photo.R

class CountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    var countDownTimer: CountDownTimer? = null
    var onFinished: (() -> Unit)? = null
    val binding: ProgressSwitchBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_count_down, this, false)
        addView(view)

        val tvMinute1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvMinute1)
        val tvMinute2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvMinute2)
        val tvSecond1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSecond1)
        val tvSecond2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSecond2)
        if (tvMinute1 != null && tvMinute2 != null && tvSecond1 != null && tvSecond2 != null) {
            binding = ProgressSwitchBinding(
                view as LinearLayoutCompat, tvMinute1, tvMinute2, tvSecond1, tvSecond2
            )
            orientation = HORIZONTAL
        } else {
            // The first null in minute-then-second order is reported: with tvSecond1 and tvSecond2
            // both missing, the message names tvSecond1.
            val missingId = when {
                tvMinute1 == null -> R.id.tvMinute1
                tvMinute2 == null -> R.id.tvMinute2
                tvSecond1 == null -> R.id.tvSecond1
                else -> R.id.tvSecond2
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running timer so its ticks no longer update a detached view.
        countDownTimer?.cancel()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
