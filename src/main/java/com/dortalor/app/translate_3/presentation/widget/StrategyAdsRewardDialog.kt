/*
 * Shows a bottom-sheet offer to watch a reward ad or unlock a feature. A caller opens it through
 * the companion show and sets onClickWatchAds on the returned instance. The action travels only as
 * its name string in the fragment arguments. When the view is created, initView maps that string
 * to an image, a title and a description, and fills some descriptions with hour counts from remote
 * config or bolds part of the text. The inflate lambda given to the Hilt base class builds the
 * view binding and fails at once if any of five required child views is missing.
 */
package com.dortalor.app.translate_3.presentation.widget

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dortalor.android.datasourceadapter.binding.BottomSheetRewardStrategyAdsBinding
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.image.setImageResourceWithGlide
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.extension.setClickAction
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StrategyAdsRewardDialog :
    Hilt_StrategyAdsRewardDialog<BottomSheetRewardStrategyAdsBinding>(inflate@{ layoutInflater, parent, attachToParent ->
        val root = layoutInflater.inflate(R.layout.bottom_sheet_reward_strategy_ads, parent, false)
        /**
         * Attaching needs a non-null parent, and parent!! throws otherwise; the inflate call
         * itself always passes false, so the parent only supplies layout params.
         */
        if (attachToParent) {
            parent!!.addView(root)
        }
        /**
         * id always holds the view currently being looked up, so the throw below names the first
         * one missing; for example, if imgIcon is absent the chain stops there with id equal to
         * R.id.imgIcon.
         */
        var id = R.id.btn_check
        val btnCheck = ViewBindings.findChildViewById<View>(root, R.id.btn_check) as FrameLayout?
        if (btnCheck != null) {
            id = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById<View>(root, R.id.btnClose) as AppCompatImageView?
            if (btnClose != null) {
                id = R.id.description
                val description = ViewBindings.findChildViewById<View>(root, R.id.description) as AppCompatTextView?
                if (description != null) {
                    id = R.id.imgIcon
                    val imgIcon = ViewBindings.findChildViewById<View>(root, R.id.imgIcon) as AppCompatImageView?
                    if (imgIcon != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById<View>(root, R.id.title) as AppCompatTextView?
                        if (title != null) {
                            // Reached only when all five views were found; the cast requires the
                            // layout's root to be a LinearLayoutCompat, otherwise a
                            // ClassCastException is thrown instead.
                            return@inflate BottomSheetRewardStrategyAdsBinding(
                                root as LinearLayoutCompat,
                                btnCheck,
                                btnClose,
                                description,
                                imgIcon,
                                title
                            )
                        }
                    }
                }
            }
        }
        /**
         * Falling through any null check ends here, so the binding is never built from a partial
         * set of views.
         */
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }) {

    companion object {
        private const val TAG = "StrategyAdsRewardDialog"

        /**
         * Argument key under which show stores the action's name and initView reads it back.
         */
        private const val KEY_ACTION_STRATEGY_AD = "KEY_ACTION_STRATEGY_AD"

        /** Shows the offer for [action] and returns the dialog, so the caller can set its callbacks. */
        fun show(manager: FragmentManager, action: ActionStrategyAd): StrategyAdsRewardDialog =
            StrategyAdsRewardDialog().apply {
                // Only the name string goes into the arguments, and initView compares it against
                // literal names; a name matching none of them gets the else layout.
                arguments = bundleOf(KEY_ACTION_STRATEGY_AD to action.name)
                // Inside apply this resolves to the DialogFragment show, not the companion one,
                // because the arguments differ; TAG is the fragment tag.
                show(manager, TAG)
            }
    }

    // Without the JvmName this function and the setter generated for the onClickWatchAds property
    // would both compile to setOnClickWatchAds taking a function, a JVM signature clash.
    @JvmName("watchAdsAction")
    fun setOnClickWatchAds(action: () -> Unit) {
        onClickWatchAds = action
    }

    override val trackingClassName: String = TAG
    // Kept only as a field on this instance and not in the arguments; a dialog the FragmentManager
    // restores on its own starts with it null, so the watch button then just dismisses.
    var onClickWatchAds: (() -> Unit)? = null

    // Hilt fills this when the fragment attaches, before onViewCreated calls initView, which reads
    // it for the GPT and feature cases.
    @Inject
    lateinit var remoteConfigController: RemoteConfigRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the binding built by the base class is available.
        initView()
    }

    private fun initView() {
        // Null when no arguments were set; null takes the else branches of both when blocks.
        val actionStrategyAdCase = arguments?.getString(KEY_ACTION_STRATEGY_AD)

        // Picks banner, title and description resources per action; for UNLOCK_TRANSLATE the title
        // and description use the same string.
        val (imageRes, titleRes, textDes) = when (actionStrategyAdCase) {
            "UNLOCK_TRANSLATE" -> Triple(
                R.drawable.img_banner_reward_ad,
                R.string.you_ve_reached_your_free_limit_for_today,
                R.string.you_ve_reached_your_free_limit_for_today,
            )

            "UNLOCK_VOICE_TRANSLATE" -> Triple(
                R.drawable.img_banner_reward_ad,
                R.string.usage_limit_reached,
                R.string.txt_des_unlock_feature_voice_translate,
            )

            "UNLOCK_GPT" -> Triple(
                R.drawable.img_banner_reward_ad,
                R.string.txt_title_unlock_feature_gpt,
                R.string.txt_des_unlock_feature_gpt,
            )

            "UNLOCK_FEATURE" -> Triple(
                R.drawable.img_banner_iap_1,
                R.string.exclusive_offer_for_you,
                R.string.txt_des_unlock_feature,
            )

            else -> Triple(
                R.drawable.img_banner_reward_ad,
                R.string.usage_limit_reached,
                R.string.txt_des_unlock_feature_camera
            )
        }

        binding.run {
            imgIcon.setImageResourceWithGlide(imageRes)
            title.text = getString(titleRes)
            description.apply {

                // A second switch on the same string decides how the chosen description is filled:
                // formatted with a bold part, formatted with hours, or used as is.
                when (actionStrategyAdCase) {
                    "UNLOCK_VOICE_TRANSLATE" -> {
                        val boldText = getString(R.string.voice_translate)
                        // The description string takes the voice_translate text as its format
                        // argument, so that text appears inside fullText.
                        val fullText =
                            getString(R.string.txt_des_unlock_feature_voice_translate, boldText)

                        val spannable = SpannableStringBuilder(fullText)
                        // Finds the first occurrence of the inserted text; for example, a start at
                        // 7 with a 15-character boldText bolds characters 7 up to 22, end
                        // exclusive.
                        val startIndex = fullText.indexOf(boldText)
                        // If a translation leaves the text out, indexOf gives -1 and the
                        // description is shown without bold.
                        if (startIndex != -1) {
                            spannable.setSpan(
                                StyleSpan(android.graphics.Typeface.BOLD),
                                startIndex,
                                startIndex + boldText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        text = spannable
                    }

                    "UNLOCK_GPT" -> {
                        // The GPT description takes the configured unlock hours as a string
                        // argument.
                        text =
                            getString(
                                textDes,
                                remoteConfigController.getStrategyAdConfig().unlockFeatureGptHours.toString()
                            )
                    }

                    "UNLOCK_FEATURE" -> {
                        // The feature offer takes the configured VIP unlock hours the same way.
                        text =
                            getString(
                                textDes,
                                remoteConfigController.getStrategyAdConfig().vipUnlockHours.toString()
                            )
                    }

                    else -> {
                        // Covers UNLOCK_TRANSLATE, null and any unknown action; the string is used
                        // without format arguments.
                        text = getString(textDes)
                    }
                }
            }

            // The callback runs before the dismiss; dismissAllowingStateLoss does not throw when
            // state has already been saved.
            btnCheck.setClickAction {
                onClickWatchAds?.invoke()
                dismissAllowingStateLoss()
            }
            btnClose.setClickAction { dismissAllowingStateLoss() }
        }
    }
}
