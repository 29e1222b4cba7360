package com.dortalor.app.translate_3.presentation.history

import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.binding.TwoTextBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog

/**
 * Cancel only closes the dialog; OK closes it and then runs the callback. One the system recreates
 * (after a rotation) has no callback, so its OK only closes it.
 */
class ConfirmDeleteHistoryDialog(val callback: () -> Unit = {}) : BaseBottomSheetDialog<TwoTextBinding>(TwoTextBinding::inflate) {
    override val trackingClassName: String = "dialog_confirm_delete_history"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvCancel.setClickAction { dismiss() }
            // The dialog closes before the delete runs.
            tvOk.setClickAction {
                dismiss()
                callback()
            }
        }
    }
}
