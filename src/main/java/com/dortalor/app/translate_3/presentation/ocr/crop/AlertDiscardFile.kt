/*
 * Shows a vertically centred confirmation dialog with Cancel and Discard buttons, inflated by hand
 * into a ButtonPairBinding. Both buttons close the dialog, and only Discard then runs the optional
 * onDiscard callback.
 */
package com.dortalor.app.translate_3.presentation.ocr.crop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.binding.ButtonPairBinding
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog
import com.translater.language.translator.voice.photo.R

/**
 * onDiscard defaults to null, in which case Discard simply dismisses, like Cancel.
 */
class AlertDiscardFile(
    private val onDiscard: (() -> Unit)? = null
) : BaseAlertDialog<ButtonPairBinding>() {

    override fun getTheme(): Int = R.style.MaterialAlertDialog_rounded

    override val trackingClassName: String
        get() = "dialog_discard_file"

    /**
     * Inflates with a null parent, so the root's XML layout params are not applied against any
     * parent; a missing child throws NullPointerException naming the resource.
     */
    override fun onInflateView(inflater: LayoutInflater): ButtonPairBinding {
        val itemView = inflater.inflate(R.layout.dialog_discard_file, null, false)
        val ctContainer = itemView as ConstraintLayout

        val btnCancel = ViewBindings.findChildViewById<AppCompatButton>(itemView, R.id.btnCancel) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.btnCancel)}")

        val btnDiscard = ViewBindings.findChildViewById<AppCompatButton>(itemView, R.id.btnDiscard) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.btnDiscard)}")

        // imgAvatar and tvMessage must also be present or inflation fails, even though the binding
        // keeps only the container and the two buttons.
        val imgAvatar = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.imgAvatar) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.imgAvatar)}")

        val tvMessage = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.tvMessage) ?: throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(R.id.tvMessage)}")

        // Argument order decides the mapping: btIapCancel is btnCancel and btIapOk is btnDiscard.
        return ButtonPairBinding(ctContainer, btnCancel, btnDiscard)
    }

    override fun onBuildDialog(builder: AlertDialog) {
        // window is nullable, so the gravity is set only when the dialog already has a window at
        // this point.
        builder.window?.setGravity(Gravity.CENTER_VERTICAL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btIapCancel.setOnClickListener {
            dismiss()
        }
        binding.btIapOk.setOnClickListener {
            // The dialog is dismissed first, so the callback runs after the close has already been
            // requested.
            dismiss()
            onDiscard?.invoke()
        }
    }
}
