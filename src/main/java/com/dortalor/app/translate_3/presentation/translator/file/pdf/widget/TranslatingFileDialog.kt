/*
 * Shows a bottom sheet that cannot be cancelled, with a Lottie animation and a percent for
 * translating a file. The page count from the arguments sets each stage's duration. A pending call
 * to updateTranslatePercent starts a chain through 23, 45, 61 and 89, where each stage starts the
 * next from its end callback. A completed call runs 89 to 100 in 500 ms, shows the final text and
 * dismisses after 300 ms. Only one animator is kept, and currentPercent keeps the shown figure
 * from going down.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.dortalor.app.translate_3.databinding.BottomSheetTranslatingFileBinding
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslatingFileDialog: Hilt_TranslatingFileDialog<BottomSheetTranslatingFileBinding>(BottomSheetTranslatingFileBinding::inflate) {
    /**
     * Page count used to choose the stage duration. It stays 1 until onViewCreated reads the
     * arguments.
     */
    private var pageSize = 1
    private var currentPercent = 0f
    private var animator: ValueAnimator? = null
    private var animatorListener: ValueAnimator.AnimatorUpdateListener? = null

    companion object {
        private const val PAGE_SIZE = "PAGE_SIZE"

        private const val COMPLETED_ANIMATION_DURATION: Long = 500
        private const val ANIMATION_DURATION_PAGE_SIZE_2: Long = 2000
        private const val ANIMATION_DURATION_PAGE_SIZE_5: Long = 5000
        private const val ANIMATION_DURATION_PAGE_SIZE_20: Long = 7000
        private const val ANIMATION_DURATION_PAGE_SIZE_40: Long = 8000
        private const val DISMISS_DELAY: Long = 300
        private const val COMPLETION_PERCENT = 100f
        private const val INITIAL_PERCENT = 23f
        private const val INITIAL_PERCENT2 = 45f
        private const val INITIAL_PERCENT3 = 61f
        private const val INITIAL_PERCENT4 = 89f
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // getInt returns 0 when the key is absent, which falls in the shortest range. The fallback
        // to 1 applies only when there are no arguments at all.
        pageSize = arguments?.getInt(PAGE_SIZE) ?: 1
        binding.animLoading.run {
            // Loads the composition synchronously from the raw resource. If no composition comes
            // back, nothing plays.
            LottieCompositionFactory.fromRawResSync(context, R.raw.anim_loading_translate_file).value?.let {
                setComposition(it)
                playAnimation()
            }
        }
    }

    private fun runPercentAnimation(completed: Boolean, start: Float, end: Float, onEnd: (() -> Unit)? = null) {
        // Example: pageSize 10 gives 7000 ms per stage, so a pending run from 0 takes about 28 s
        // to reach 89. Negative counts fall to the else branch, 8000 ms.
        val duration = when (pageSize) {
            in 0..2 -> ANIMATION_DURATION_PAGE_SIZE_2
            in 3..5 -> ANIMATION_DURATION_PAGE_SIZE_5
            in 6..20 -> ANIMATION_DURATION_PAGE_SIZE_20
            else -> ANIMATION_DURATION_PAGE_SIZE_40
        }
        // Listeners are removed before cancel because cancel also fires onAnimationEnd. Otherwise
        // the old animator's end callback would start the next chained stage alongside the new
        // animator.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(start, end)
        animator?.apply {
            this.duration = if (completed) COMPLETED_ANIMATION_DURATION else duration
            animatorListener = ValueAnimator.AnimatorUpdateListener {
                val percent = it.animatedValue as Float
                // Never show a lower percent than the one already shown
                if (percent < currentPercent) return@AnimatorUpdateListener
                currentPercent = percent
                // Any exception from reading binding or setting the text is discarded, so a failed
                // frame update is just skipped.
                runCatching {
                    binding.tvProgressTranslate.text =
                        getString(R.string.msg_translating_your_file, percent.toInt().toString())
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
        // Waits 300 ms so the 100 text is visible, then dismisses even if state has already been
        // saved.
        lifecycleScope.launch {
            delay(DISMISS_DELAY)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Stages are chained through onEnd, so cancelling an animator after removing its listeners
     * stops the chain. The last stage ends with an empty callback and holds at 89.
     */
    private fun animateFrom23To45() {
        runPercentAnimation(false, INITIAL_PERCENT, INITIAL_PERCENT2, ::animateFrom45To61)
    }

    private fun animateFrom45To61() {
        runPercentAnimation(false, INITIAL_PERCENT2, INITIAL_PERCENT3, ::animateFrom61To89)
    }

    private fun animateFrom61To89() {
        runPercentAnimation(false, INITIAL_PERCENT3, INITIAL_PERCENT4, {})
    }

    fun updateTranslatePercent(completed: Boolean) {
        if (!isAdded || !isVisible) return
        if (completed) {
            // Always starts at 89. If the chain has not reached 89 yet, the shown figure jumps to
            // 89 on the first frame.
            runPercentAnimation(true, INITIAL_PERCENT4, COMPLETION_PERCENT, ::completePercent)
        } else {
            // Once 23 has been shown, later pending calls start nothing, and the running chain
            // continues on its own.
            if (currentPercent < INITIAL_PERCENT) {
                runPercentAnimation(false, currentPercent, INITIAL_PERCENT, ::animateFrom23To45)
            }
        }
    }

    override fun onDestroyView() {
        animatorListener = null
        // Listeners go first so the end callback fired by cancel neither advances the chain nor
        // dismisses the dialog.
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDestroyView()
    }
}
