/*
 * Bottom sheet that asks the user to add a widget. It hands its add and cancel buttons to
 * AddWidgetClickListener and exposes positive and negative callbacks that the host assigns after
 * creating it.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.binding.BottomSheetAddWidgetBinding
import com.dortalor.android.datasourceadapter.widget2.AddWidgetClickListener
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog

class AddWidgetBottomSheet : BaseBottomSheetDialog<BottomSheetAddWidgetBinding>(
    BottomSheetAddWidgetBinding::inflate
) {
    @JvmField
    var setOnPositiveAction: (() -> Unit)? = null
    @JvmField
    var setOnNegativeAction: (() -> Unit)? = null

    /**
     * Only when setOnNegativeAction has been set is the host told that pinning was cancelled;
     * the cancel then proceeds as usual.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null before
        // the call.
        val listener = setOnNegativeAction

        if (listener != null) {
            listener()
        }
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside no longer dismiss the sheet, so the two buttons are the
        // normal way to close it.
        isCancelable = false
        binding.run {
            tvAdd.setClickAction(AddWidgetClickListener(this@AddWidgetBottomSheet, 0))
            tvCancel.setClickAction(AddWidgetClickListener(this@AddWidgetBottomSheet, 1))
        }
    }
}
