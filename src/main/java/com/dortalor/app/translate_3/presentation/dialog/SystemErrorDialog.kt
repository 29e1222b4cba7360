/*
 * Shows an error dialog from the dialog_system_error layout and wraps it in a
 * SimpleTextItemBinding that createBinding builds by hand. Once the view exists, onViewCreated
 * logs the screen with the current connectivity state and makes the dialog cancelable. It then
 * gives three bound views a SystemErrorDialogDismissListener each, told apart by index 0, 1 and 2.
 */
package com.dortalor.app.translate_3.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.binding.SimpleTextItemBinding
import com.dortalor.android.datasourceadapter.dialog.SystemErrorDialogDismissListener
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseDialogFragment
import com.translater.language.translator.voice.photo.R

class SystemErrorDialog(val dismissAction: (() -> Unit)? = null) : BaseDialogFragment<SimpleTextItemBinding>() {
    /**
     * Fixed value that getDialogHeight returns as the dialog height.
     */
    private val theme = -1

    override fun getDialogHeight(): Int {
        return theme
    }

    /**
     * Checks six child views in order and stops at the first one absent. missingId always holds
     * the ID being checked, so the thrown message names exactly that view. desConfirm, icError and
     * lbDownload must exist but are not kept in the binding.
     */
    override fun createBinding(): SimpleTextItemBinding {
        val root = this.layoutInflater.inflate(R.layout.dialog_system_error, null, false)
        var missingId = R.id.bgView
        val bgView = ViewBindings.findChildViewById<View>(root, R.id.bgView)
        if (bgView != null) {
            missingId = R.id.btCancel
            val btCancel = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btCancel)
            if (btCancel != null) {
                missingId = R.id.btnRetry
                val btnRetry = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnRetry)
                if (btnRetry != null) {
                    missingId = R.id.desConfirm
                    if (ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.desConfirm) != null) {
                        missingId = R.id.icError
                        if (ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.icError) != null) {
                            missingId = R.id.lbDownload
                            if (ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.lbDownload) != null) {
                                // The cast requires the layout's root element to be a
                                // ConstraintLayout, otherwise a ClassCastException is thrown here.
                                return SimpleTextItemBinding(
                                    root as ConstraintLayout,
                                    bgView,
                                    btCancel,
                                    btnRetry
                                )
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tag = "dialog_download_font_assets"
        // The connectivity flag is sampled once, when the view is created.
        AnalyticsTracker.logScreenActive(
            tag,
            this.networkChecker.value.isConnected()
        )

        this.setCancelable(true)


        // The !! requires the binding to exist by the time onViewCreated runs; each listener gets
        // this dialog and its own index.
        this.binding!!.textSecondary.setClickAction(SystemErrorDialogDismissListener(this, 0))
        this.binding!!.textPrimary.setClickAction(SystemErrorDialogDismissListener(this, 1))
        this.binding!!.divider.setClickAction(SystemErrorDialogDismissListener(this, 2))
    }

}
