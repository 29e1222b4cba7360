/*
 * Bottom sheet telling the user a feature is coming soon. It logs an analytics event when its view
 * is created and hands its notify and OK buttons to ComingSoonClickListener.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.binding.BottomSheetComingSoonBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.widget2.ComingSoonClickListener
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog

class ComingSoonDialog : BaseBottomSheetDialog<BottomSheetComingSoonBinding>(
    BottomSheetComingSoonBinding::inflate
) {
    /**
     * Gives the base dialog this class's simple name for tracking.
     */
    override val trackingClassName: String
        get() = ComingSoonDialog::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the event is logged again if the view is recreated.
        AnalyticsTracker.logTranslateFileAction("dialog_comming_soon")
        binding.run {
            btnNotify.setClickAction(ComingSoonClickListener(this@ComingSoonDialog, 0))
            btnOk.setClickAction(ComingSoonClickListener(this@ComingSoonDialog, 1))
        }
    }
}
