/*
 * Dialog that reports the user's choice through an optional callback, false for cancel and true
 * for OK. Both buttons dismiss the dialog before they report.
 */
package com.dortalor.app.translate_3.presentation.quick_translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dortalor.app.translate_3.extension.setSafeClickListener
import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog
import databinding.DialogBinding

class DrawOverAppDialog(private val onResult: ((Boolean) -> Unit)? = null) :
    BaseAlertDialog<DialogBinding>() {

    companion object

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogBinding.inflate(inflater)
    }

    override val layoutName: String
        get() = "dialog_draw_over_app"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel turned off, back presses and outside taps do not close the dialog, so in
        // this code the callback fires only from one of the two buttons.
        isCancelable = false
        binding.tvCancel.setSafeClickListener {
            // If onResult is null, the click only closes the dialog.
            dismiss()
            onResult?.invoke(false)
        }
        binding.tvOk.setSafeClickListener {
            dismiss()
            onResult?.invoke(true)
        }
    }

}
