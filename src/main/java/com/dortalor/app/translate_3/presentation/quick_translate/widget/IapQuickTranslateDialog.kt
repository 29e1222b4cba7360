/*
 * Shows an upgrade prompt as an alert dialog built from its own inflated binding, with a close
 * button and a premium button. A caller hands in the premium action through the presenter lambda.
 */
package com.dortalor.app.translate_3.presentation.quick_translate.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dortalor.android.datasourceadapter.binding.IapQuickTranslateBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog

class IapQuickTranslateDialog : BaseAlertDialog<IapQuickTranslateBinding>() {

    override fun onInflateView(inflater: LayoutInflater): IapQuickTranslateBinding {
        return IapQuickTranslateBinding.inflate(inflater)
    }

    /**
     * Read when the premium button is tapped, so it can be set at any time before that tap; if it
     * is null, the tap only dismisses.
     */
    var presenter: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Close only dismisses; premium hands over to the presenter (the purchase screen), then dismisses.
            imvClose.setClickAction {
                dismiss()
            }
            btnPremium.setClickAction {
                // Runs before dismiss, so the presenter acts while the dialog is still shown.
                presenter?.invoke()
                dismiss()
            }
        }
    }

    override val trackingClassName: String = "IapQuickTranslateDialog"
}
