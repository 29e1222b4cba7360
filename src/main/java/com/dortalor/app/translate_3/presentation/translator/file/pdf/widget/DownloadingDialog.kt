/*
 * Shows a bottom sheet that cannot be cancelled, with text giving a font-asset download percent.
 * Callers invoke updateDownloadPercent. A pending call animates the figure toward 89 over three
 * seconds. A completed call animates from the shown figure to 100 in half a second, then shows the
 * final text and dismisses after 300 ms. All animations share currentPercent, so the shown figure
 * never drops.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dortalor.app.translate_3.databinding.BottomSheetDownloadingBinding
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadingDialog: Hilt_DownloadingDialog<BottomSheetDownloadingBinding>(BottomSheetDownloadingBinding::inflate) {
    /**
     * Highest percent shown so far. Each frame raises it, and it decides whether a pending call
     * starts an animation.
     */
    private var currentPercent = 0f
    private var animator: ValueAnimator? = null
    private var animatorListener: ValueAnimator.AnimatorUpdateListener? = null
    companion object {
        private const val COMPLETED_ANIMATION_DURATION: Long = 500
        private const val ANIMATION_DURATION: Long = 3000
        private const val DISMISS_DELAY: Long = 300
        private const val COMPLETION_PERCENT = 100f
        private const val INITIAL_PERCENT = 89f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
    }

    /**
     * Builds a float animator from start to end, lasting 500 ms when completed and 3000 ms
     * otherwise. Each frame writes the whole-number percent into the text, and onEnd runs when the
     * animator ends.
     */
    private fun runPercentAnimation(completed: Boolean, start: Float, end: Float, onEnd: (() -> Unit)? = null) {
        val duration = if (completed) COMPLETED_ANIMATION_DURATION else ANIMATION_DURATION
        animator = ValueAnimator.ofFloat(start, end)
        animator?.cancel()
        animator?.apply {
            this.duration = duration
            animatorListener = ValueAnimator.AnimatorUpdateListener {
                val percent = it.animatedValue as Float
                // Never show a lower percent than the one already shown
                if (percent < currentPercent) return@AnimatorUpdateListener
                currentPercent = percent
                // Any exception from reading binding or setting the text is discarded, so a failed
                // frame update is just skipped.
                runCatching {
                    binding.tvProgressTranslate.text =
                        getString(R.string.msg_downloading_font_assets, percent.toInt().toString())
                }
            }
            addUpdateListener(animatorListener)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }
            })
            start()
        }
    }

    private fun completePercent() {
        binding.tvProgressTranslate.text = getString(R.string._100)
        currentPercent = COMPLETION_PERCENT
        // Waits 300 ms in the lifecycle scope so the 100 text can be seen.
        // dismissAllowingStateLoss lets the dismissal run even after state has been saved.
        lifecycleScope.launch {
            delay(DISMISS_DELAY)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Does nothing unless the dialog is added and visible. Example: a pending call at 0 animates 0
     * to 89, and a later completed call at 89 animates 89 to 100, then runs completePercent.
     */
    fun updateDownloadPercent(completed: Boolean) {
        if (!isAdded || !isVisible) return
        if (completed) {
            runPercentAnimation(true, currentPercent, COMPLETION_PERCENT, ::completePercent)
        } else {
            // Once 89 is shown, a repeat pending call starts nothing. Below 89 the animation
            // restarts from 0, and the listener skips frames below the shown figure.
            if (currentPercent < INITIAL_PERCENT) {
                runPercentAnimation(false, 0f, INITIAL_PERCENT, {})
            }
        }
    }

    override fun onDestroyView() {
        animatorListener = null
        animator?.cancel()
        super.onDestroyView()
    }

}
