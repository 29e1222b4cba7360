package com.dortalor.app.translate_3.presentation.dialog

import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.binding.TitleItemBinding
import com.dortalor.android.datasourceadapter.flowcollect.LambdaFunction
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseBottomSheetDialog

/**
 * Bottom sheet on the shared TitleItemBinding layout; its action button runs onConfirm. One the
 * system recreates (after a rotation) has no onConfirm, so its button only closes it.
 */
class NotSupportLanguageBottomSheet(val onConfirm: () -> Unit = {}) :
    BaseBottomSheetDialog<TitleItemBinding>(TitleItemBinding::inflate) {

    private val trackingName = "dialog_download_language"

    override val trackingClassName: String
        get() = trackingName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelable, so a back press or an outside tap closes the sheet without the action
        // button.
        this.setCancelable(true)
        this.binding.labelText.setClickAction { LambdaFunction(this, 20)(it) }
    }


}
