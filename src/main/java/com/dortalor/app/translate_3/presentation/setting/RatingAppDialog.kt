package com.dortalor.app.translate_3.presentation.setting

import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.animation.addListener
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.airbnb.lottie.LottieCompositionFactory
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.databinding.ItemRateStarDialogBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows a Lottie animation and a star sweep, then waits for a rating; the rate button sends five
 * stars to the Play in-app review flow and any other rating to SEND_FEEDBACK_CALL_BACK on the
 * parent fragment manager.
 */
@AndroidEntryPoint
class RatingAppDialog : Hilt_RatingAppDialog<ItemRateStarDialogBinding>(ItemRateStarDialogBinding::inflate) {
    /**
     * Becomes true only after the intro sweep has ended and the stars are reset to zero, 400 ms
     * after the animator finishes, and only if the fragment is still added.
     */
    var isClickRate = false

    override val trackingClassName: String = "dialog_rating_app"

    /**
     * Invoked from onCancel before the base handling, so it runs when the dialog is cancelled,
     * such as by back press, and not when the rate button dismisses it.
     */
    var onCancelDialog: (() -> Unit)? = null

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * All setup runs inside runCatching, so an exception while wiring views or loading the
     * composition ends setup at that point and the dialog stays up with whatever was already done.
     */
    private fun initView() {
        val binding = binding
        runCatching {
            val animationView = binding.animRate
            val ratingBar = binding.rateusStarsContainer
            val description = binding.rateUsBtn

            // fromRawResSync loads the composition on the calling thread; when the result has no
            // value, the animation view gets no composition and does not play.
            LottieCompositionFactory.fromRawResSync(animationView.context, R.raw.anim_rate_dialog).value?.let {
                animationView.setComposition(it)
                animationView.playAnimation()
            }
            if (binding.imgBlinkView.visibility != View.GONE) {
                binding.imgBlinkView.visibility = View.GONE
            }

            // The rating is read at click time, so only exactly 5.0 takes the review branch; any
            // other value goes to the feedback branch.
            description.setClickAction {
                if (binding.rateusStarsContainer.rating == 5.0f) {
                    // Only the five-star branch writes this flag, and it is written before the
                    // review flow is requested.
                    sharePreferenceProvider.sharedPreferences.edit().putBoolean("KEY_SAVE_POSITION_RATE", true)
                        .apply()
                    activity?.showRatingDialogWidget()
                } else {
                    // The bundle is empty, so the result listener learns only that feedback was
                    // chosen, not the star count.
                    parentFragmentManager.setFragmentResult(SEND_FEEDBACK_CALL_BACK, bundleOf())
                    dismissAllowingStateLoss()
                }

                sharePreferenceProvider.apply {
                    dismiss()
                }
            }
            // Stays disabled until handleUiRate sees a nonzero rating; the background chosen below
            // matches the rating the bar holds at this moment.
            description.isEnabled = false
            description.setBackgroundResource(if (ratingBar.rating.toInt() != 0) R.drawable.bg_button_rate_18 else R.drawable.bg_button_disable)

            // Only rating changes that reach this listener update the texts and images; the
            // animator below passes false to setRating, so its sweep does not call handleUiRate.
            ratingBar.setOnRatingChangeListener {
                handleUiRate(it)
            }

            // Fill the stars once, then clear them and show the blink hint
            ValueAnimator.ofInt(0, 5).apply {
                addUpdateListener {
                    val progress = it.animatedValue as Int
                    // Progress runs 0 to 5 and fills that many stars. Passing false keeps this
                    // from firing the rating-change listener.
                    ratingBar.setRating(progress.toFloat(), false)
                }
                // The blink hint becomes visible as soon as the animator ends, while the star
                // reset waits 400 ms in lifecycleScope; isAdded skips the reset if the dialog was
                // removed in that gap.
                addListener(onEnd = {
                    lifecycleScope.launch {
                        delay(400)
                        if (isAdded) {
                            binding.rateusStarsContainer.setRating(0f, false)

                            isClickRate = true

                        }
                    }
                    if (binding.imgBlinkView.visibility != View.VISIBLE) {
                        binding.imgBlinkView.visibility = View.VISIBLE
                    }
                })
                // 500 ms, linear, over the values 0 to 5 gives about one star every 100 ms.
                duration = 500
                interpolator = LinearInterpolator()
            }.start()
        }
    }

    /**
     * Uses the integer part of rating for all three lookups: 3.5 truncates to 3, giving the 3-star
     * image, the 3-star title and description, and the feedback label. 0 gets the 1-star image and
     * texts, the rate_app label and a disabled button; 2 has its own image but shares the 1-star
     * texts.
     */
    fun handleUiRate(rating: Float) {
        val imgId = when (rating.toInt()) {
            2 -> R.drawable.img_dialog_rate_2sao
            3 -> R.drawable.img_dialog_rate_3sao
            4 -> R.drawable.img_dialog_rate_4sao
            5 -> R.drawable.img_dialog_rate_5sao
            else -> R.drawable.img_dialog_rate_1sao
        }
        val textId = when (rating.toInt()) {
            3 -> R.string.title_rate_3sao to R.string.desc_rate_3sao
            4 -> R.string.title_rate_4sao to R.string.desc_rate_4sao
            5 -> R.string.title_rate_5sao to R.string.desc_rate_5sao
            else -> R.string.title_rate_1sao to R.string.desc_rate_1sao
        }
        val idStringDes = when (rating.toInt()) {
            0 -> R.string.rate_app
            5 -> R.string.rate_google_store
            else -> R.string.feed_back
        }
        binding.apply {
            rateUsBtn.text = getString(idStringDes)
            // A chosen rating enables the button that initView left disabled.
            rateUsBtn.isEnabled = rating.toInt() != 0
            rateUsBtn.setBackgroundResource(if (rating.toInt() != 0) R.drawable.bg_button_rate_18 else R.drawable.bg_button_disable)
            if (imgLike.visibility != View.VISIBLE) {
                imgLike.visibility = View.VISIBLE
            }
            // Any user rating swaps the intro animation for the static image, and cancelAnimation
            // below also stops its playback.
            if (animRate.visibility != View.GONE) {
                animRate.visibility = View.GONE
            }
            // Compares the raw float with 5F, so only exactly five hides the label and the arrow;
            // every lower rating shows both.
            if (rating == DESIRED_RATING_STAR) {
                if (tvTheBest.visibility != View.INVISIBLE) {
                    tvTheBest.visibility = View.INVISIBLE
                }
            } else {
                if (tvTheBest.visibility != View.VISIBLE) {
                    tvTheBest.visibility = View.VISIBLE
                }
            }
            if (rating == DESIRED_RATING_STAR) {
                if (imgArrow.visibility != View.INVISIBLE) {
                    imgArrow.visibility = View.INVISIBLE
                }
            } else {
                if (imgArrow.visibility != View.VISIBLE) {
                    imgArrow.visibility = View.VISIBLE
                }
            }
            animRate.cancelAnimation()
            imgLike.setImageResource(imgId)
            title.text = getString(textId.first)
            description.text = getString(textId.second)
        }
    }

    /**
     * Clears the rating listener before the view is torn down so later rating changes no longer
     * reach handleUiRate; a failure here is only logged.
     */
    override fun onDestroyView() {
        runCatching {
            binding.rateusStarsContainer.setOnRatingChangeListener(null)
        }.onFailure {
            AppLog.e(it)
        }
        super.onDestroyView()
    }

    /**
     * Requests a ReviewInfo and, on success, launches the review flow with it; every outcome is
     * only logged and nothing is reported back to the dialog. It is called through activity?, so a
     * detached fragment skips it.
     */
    private fun Activity.showRatingDialogWidget() {
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                AppLog.log(localClassName + " : showRatingDialogWidget request: " + task.isSuccessful + " ")
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnSuccessListener {
                    AppLog.log(localClassName + " : showRatingDialogWidget launchReviewFlow: Success")
                }
                flow.addOnFailureListener {
                    AppLog.log(localClassName + " : showRatingDialogWidget launchReviewFlow: Failure")
                }
                flow.addOnCompleteListener {
                    AppLog.log(localClassName + " : showRatingDialogWidget launchReviewFlow: Complete")
                }

            } else {
                AppLog.log(localClassName + " : showRatingDialogWidget request: " + request.isSuccessful + " ")
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        onCancelDialog?.invoke()
        super.onCancel(dialog)
    }

    companion object {
        const val SEND_FEEDBACK_CALL_BACK = "send_feedback_call_back"
        /**
         * The exact value that handleUiRate treats as the top rating in its visibility checks.
         */
        private const val DESIRED_RATING_STAR = 5F

        /** Shows the rating dialog over the caller's screen and hands it back for its cancel callback. */
        fun createDialog(fragmentManager: androidx.fragment.app.FragmentManager): RatingAppDialog =
            RatingAppDialog().apply { show(fragmentManager, RatingAppDialog::class.java.simpleName) }
    }
}
