/*
 * Shows a reward prompt as an alert dialog built from its inflated binding, with close, premium
 * and watch-ads buttons. Each of the three buttons only dismisses the dialog here. The two helper
 * lambdas can be set by a caller, but no click handler here calls them.
 */
package com.dortalor.app.translate_3.presentation.quick_translate.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dortalor.android.datasourceadapter.binding.RewardQuickTranslateBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog

class RewardQuickTranslateDialog : BaseAlertDialog<RewardQuickTranslateBinding>() {

    var secondaryHelper: (() -> Unit)? = null
    var primaryHelper: (() -> Unit)? = null

    /**
     * The base dialog calls this with its inflater to create the binding used in onViewCreated.
     */
    override fun onInflateView(inflater: LayoutInflater): RewardQuickTranslateBinding {
        return RewardQuickTranslateBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            imvClose.setClickAction {
                dismiss()
            }

            btnPremium.setClickAction {
                dismiss()
            }

            btnWatchAds.setClickAction {
                dismiss()
            }
        }
    }

    override val trackingClassName: String = "RewardQuickTranslateDialog"
}
