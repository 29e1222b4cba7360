/*
 * Shows a rounded alert dialog built from the update layout that the user cannot cancel. Its one
 * button only dismisses it. onInflateView checks that the button exists and wraps it in the
 * binding. onViewCreated then turns off cancelling and binds the click.
 */
package com.dortalor.app.translate_3.presentation.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.dortalor.android.datasourceadapter.binding.LinearLabelBinding
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog
import com.translater.language.translator.voice.photo.R

class ForceUpdateAppDialog : BaseAlertDialog<LinearLabelBinding>() {
    override fun onInflateView(inflater: LayoutInflater): LinearLabelBinding {
        val view = inflater.inflate(R.layout.dialog_update_app, null, false)
        // A layout without btnUpdate throws here, and the message names the missing id.
        val btnUpdate: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.btnUpdate)
        if (btnUpdate == null) {
            val resourceName = view.resources.getResourceName(R.id.btnUpdate)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The layout root must be a LinearLayout. The button is stored as labelText.
        return LinearLabelBinding(view as LinearLayout, btnUpdate)
    }

    override fun getTheme(): Int = R.style.MaterialAlertDialog_rounded_16

    private val trackingName = "dialog_force_update"
    override val trackingClassName: String
        get() = trackingName


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and touches outside the dialog no longer dismiss it, so the button is the
        // only way to close it.
        isCancelable = false
        binding.labelText.setClickAction {
            dismissAllowingStateLoss()
        }
    }
}
