/*
 * Bottom-sheet dialog that asks for a file password and reports the result through dialogListener.
 * It is made non-cancelable, so it closes from its own buttons rather than by back press or an
 * outside touch. OK closes it only when the text is non-empty and the input layout shows no error.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf.widget

import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.animation.SearchTextWatcher
import com.dortalor.android.datasourceadapter.lambdas.ObservableErrorProperty
import com.dortalor.app.translate_3.databinding.BottomSheetActionInputFilePasswordBinding
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog

/**
 * dialogListener receives true on cancel, or false with the entered text on OK (as the password
 * and as the path the screen hands on).
 */
class ActionInputFilePasswordDialog: BaseBottomSheetDialog<BottomSheetActionInputFilePasswordBinding>(BottomSheetActionInputFilePasswordBinding::inflate) {

    var dialogListener: ((Boolean, String, String) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    var passwordInvalidDelegate by ObservableErrorProperty(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(false)
        with(binding) {
            btnCancel.setOnClickListener {
                dialogListener?.invoke(true, "", "")
                dialog?.dismiss()
            }
            btnOk.setOnClickListener {
                val pass = edtFilePassword.text.toString()
                // The layout error is read before the assignment below, so an error raised for an
                // empty entry on this click does not enter this click's check; the empty-text test
                // already blocks that case.
                val hasError = edtFilePasswordLayout.error != null
                val isLengthValid = pass.isNotEmpty()
                // Assigns true for empty input and false otherwise, on every OK click.
                passwordInvalidDelegate = !isLengthValid

                if (isLengthValid && !hasError){
                    dialogListener?.invoke(false, pass, pass)
                    dialog?.dismiss()
                }
            }
            edtFilePassword.apply {
                requestFocus()
                addTextChangedListener(SearchTextWatcher(binding, 1))
            }
        }
    }
}
