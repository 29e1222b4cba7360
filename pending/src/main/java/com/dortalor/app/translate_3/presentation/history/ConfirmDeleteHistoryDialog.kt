package com.dortalor.app.translate_3.presentation.history

import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.binding.TwoTextBinding
import com.dortalor.android.datasourceadapter.history.ConfirmDeleteClickListener
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog

/**
 * The second argument tells the shared listener which button fired: 0 for the cancel text, 1 for
 * OK. Both listeners receive this dialog.
 */
class ConfirmDeleteHistoryDialog(val callback: () -> Unit) : BaseBottomSheetDialog<TwoTextBinding>(TwoTextBinding::inflate) {
    override val trackingClassName: String = "dialog_confirm_delete_history"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvCancel.setClickAction(ConfirmDeleteClickListener(this@ConfirmDeleteHistoryDialog, 0))
            tvOk.setClickAction(ConfirmDeleteClickListener(this@ConfirmDeleteHistoryDialog, 1))
        }
    }
}
