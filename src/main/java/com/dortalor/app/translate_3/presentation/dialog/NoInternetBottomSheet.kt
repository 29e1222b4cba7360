package com.dortalor.app.translate_3.presentation.dialog

import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.binding.BottomSheetNoInternetBinding
import com.dortalor.android.datasourceadapter.dialog.NoInternetSheetActions
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog

/**
 * Bottom sheet shown when a job needs the internet and the device is offline: one button opens
 * the connection settings, the other closes the sheet.
 */
class NoInternetBottomSheet :
    BaseBottomSheetDialog<BottomSheetNoInternetBinding>(BottomSheetNoInternetBinding::inflate) {

    override val trackingClassName: String = "dialog_no_internet"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConnect.setClickAction(NoInternetSheetActions(this, 0))
        binding.btnClose.setClickAction(NoInternetSheetActions(this, 1))
    }
}
