package com.dortalor.app.translate_3.presentation.quick_translate.widget

import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieCompositionFactory
import com.dortalor.app.translate_3.databinding.DialogDrawOverAppBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog
import com.translater.language.translator.voice.photo.R

/**
 * callback may be null; Allow hands it true and Later false, each after closing the dialog.
 */
class DrawOverAppDialog(val callback: ((Boolean) -> Unit)? = null) :
    BaseBottomSheetDialog<DialogDrawOverAppBinding>(
        DialogDrawOverAppBinding::inflate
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

            btnAllow.setClickAction {
                dismiss()
                callback?.invoke(true)
            }

            btnLater.setClickAction {
                dismiss()
                callback?.invoke(false)
            }
        }
    }
}
