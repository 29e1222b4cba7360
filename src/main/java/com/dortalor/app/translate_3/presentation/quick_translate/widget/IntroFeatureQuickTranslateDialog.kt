/*
 * Shows an intro bottom sheet for one quick-translate mode, built from a FeatureQuickTranslate
 * read from the arguments. The feature name picks a QuickTranslateMode, and the mode picks the
 * Lottie animation, title and description. The number limit fills the free-uses text.
 */
package com.dortalor.app.translate_3.presentation.quick_translate.widget

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.dortalor.android.datasourceadapter.binding.IntroModeQuickTranslateBinding
import com.airbnb.lottie.LottieCompositionFactory
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.FeatureQuickTranslate
import com.dortalor.app.translate_3.model.QuickTranslateMode
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog
import com.translater.language.translator.voice.photo.R

class IntroFeatureQuickTranslateDialog : BaseBottomSheetDialog<IntroModeQuickTranslateBinding>(
    IntroModeQuickTranslateBinding::inflate
) {
    override val trackingClassName: String = "IntroFeatureQuickTranslateDialog"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Reads the parcelable under key_data_quick_translate. On API 33 and up it uses the
            // typed overload; below that, the deprecated call is cast with as?, so a value of
            // another type becomes null. A missing bundle or value falls back to GENERAL_MODE with
            // a limit of 3.
            val data = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("key_data_quick_translate", FeatureQuickTranslate::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("key_data_quick_translate") as? FeatureQuickTranslate
                }
            } ?: FeatureQuickTranslate(
                "GENERAL_MODE",
                3
            )


            // valueOf throws IllegalArgumentException for a name that is not an enum constant, so
            // a feature such as "FOO" opens in GENERAL_MODE.
            val mode = try {
                QuickTranslateMode.valueOf(data.feature)
            } catch (e: IllegalArgumentException) {
                QuickTranslateMode.GENERAL_MODE
            }

            // With the fallback data, the limit 3 is formatted into the string resource.
            tvNumberFree.text =
                getString(R.string.txt_free_feature_quick_translate, data.numberLimit)

            // Any mode not listed gets 0; value?.let below starts the animation only when a
            // composition loads.
            val animRes = when (mode) {
                QuickTranslateMode.GENERAL_MODE -> {
                    R.raw.anim_quick_translate_general
                }

                QuickTranslateMode.REGION_MODE -> {
                    R.raw.anim_quick_translate_region
                }

                QuickTranslateMode.TAP_MODE -> {
                    R.raw.anim_quick_translate_popup
                }

                QuickTranslateMode.FULL_SCREEN_MODE -> {
                    R.raw.anim_quick_translate_full_screen
                }

                else -> {
                    0
                }
            }

            // Load the Lottie composition for the selected mode and start it when available
            LottieCompositionFactory.fromRawResSync(
                animIntro.context, animRes
            ).value?.let { composition ->
                animIntro.setComposition(composition)
                animIntro.playAnimation()
            }

            // For TAP_MODE the description keeps whatever text the layout gives it.
            if (mode != QuickTranslateMode.TAP_MODE)
                tvDescription.text = getString(mode.description)
            titleMode.text = getString(mode.title)

            btnGotIt.setClickAction {
                dismiss()
            }
        }
    }
}
