package com.dortalor.app.translate_3.presentation.quick_translate.widget

import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.binding.LottieTextPairBinding
import com.airbnb.lottie.LottieCompositionFactory
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog
import com.translater.language.translator.voice.photo.R

/**
 * callback may be null; it runs only on Allow, so without one Allow closes the dialog just as
 * Later does.
 */
class DrawOverAppDialog(val callback: (() -> Unit)? = null) :
    BaseBottomSheetDialog<LottieTextPairBinding>(
        LottieTextPairBinding::inflate
    ) {

    override val trackingClassName: String = "dialog_draw_over_app"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Load the Lottie composition from the raw resource and start it when available
            LottieCompositionFactory.fromRawResSync(animationView.context, R.raw.anim_quick_translate_setting)
                .value?.let { composition ->
                    animationView.setComposition(composition)
                    animationView.playAnimation()
                }

            // The callback is invoked before dismiss(), so it runs first and the dialog then
            // closes.
            btnAllow.setClickAction {
                callback?.invoke()
                dismiss()
            }

            btnLater.setClickAction {
                dismiss()
            }
        }
    }
}
