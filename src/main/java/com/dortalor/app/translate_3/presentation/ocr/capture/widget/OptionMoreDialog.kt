/*
 * Bottom sheet with extra options: a switch to show the original image, plus share-image and
 * translate-to actions. Each choice is reported through a nullable callback property that the
 * caller sets. A callback left unset makes its action do nothing. The switch starts from the
 * "key_show_origin_image" argument.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.binding.DialogOptionMoreTranslateBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog

class OptionMoreDialog :
    BaseBottomSheetDialog<DialogOptionMoreTranslateBinding>(DialogOptionMoreTranslateBinding::inflate) {

    /**
     * Called with the switch's checked state after each tap.
     */
    var originToggleListener: ((Boolean) -> Unit)? = null
    var shareImageListener: (() -> Unit)? = null
    var translateToListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    override val trackingClassName: String = "more_option_dialog"

    /**
     * Runs when the sheet is cancelled, for example by back press or a tap outside. The callback
     * fires before the base handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissListener?.invoke()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A missing argument leaves the switch off.
        val isShowOrigin = arguments?.getBoolean("key_show_origin_image") ?: false
        binding.switchShowOrigin.isChecked = isShowOrigin
        binding.switchShowOrigin.setClickAction {
            // The switch's new checked state is passed on. An unset listener makes the tap do
            // nothing.
            originToggleListener?.invoke(binding.switchShowOrigin.isChecked)
        }
        binding.tvTranslateTo.setClickAction {
            translateToListener?.invoke()
        }
        binding.tvShareImage.setClickAction {
            shareImageListener?.invoke()
        }
    }
}
