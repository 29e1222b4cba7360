/*
 * Dialog whose title and description are set in code from the accessibility_title and
 * screen_translation_permission strings. It reports the user's choice through an optional callback
 * after dismissing, false for cancel and true for OK.
 */
package com.dortalor.app.translate_3.presentation.quick_translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dortalor.app.translate_3.extension.setClickAction as setSafeClickListener
import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog
import com.translater.language.translator.voice.photo.R
import com.dortalor.app.translate_3.databinding.DialogBinding

class GuideCaptureDialog(val onResult: ((Boolean) -> Unit)? = null) :
    BaseAlertDialog<DialogBinding>() {

    companion object {}

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogBinding.inflate(inflater)
    }

    override val layoutName: String
        get() = "dialog_guide_capture"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // the two buttons.
        isCancelable = false
        binding.tvTitle.setText(getString(R.string.accessibility_title))
        binding.tvDescription.setText(getString(R.string.screen_translation_permission))
        binding.tvCancel.setSafeClickListener {
            dismiss()
            onResult?.invoke(false)
        }
        binding.tvOk.setSafeClickListener {
            dismiss()
            onResult?.invoke(true)
        }
    }

}
