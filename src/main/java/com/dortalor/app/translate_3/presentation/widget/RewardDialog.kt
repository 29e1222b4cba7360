/*
 * Non-cancelable alert dialog with three buttons, each handing off to a RewardClickListener built
 * with this dialog and a distinct code. It also has a cancel hook for the host, and its binding is
 * built by hand from the dialog_reward_ads layout.
 */
package com.dortalor.app.translate_3.presentation.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dortalor.android.datasourceadapter.binding.RewardDialogBinding
import com.dortalor.android.datasourceadapter.widget2.RewardClickListener
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog
import com.translater.language.translator.voice.photo.R

/**
 * The dialog offers premium or a rewarded ad. The host sets the callbacks; each button closes the
 * dialog after its own.
 */
class RewardDialog : BaseAlertDialog<RewardDialogBinding>() {
    override val trackingClassName: String
        get() = "dialog_reward_ads"

    var onPremiumCallback: (() -> Unit)? = null
    var onWatchAdsCallback: (() -> Unit)? = null
    /**
     * Invoked from onCancel before the base class handles the cancel. It is skipped when left
     * null.
     */
    var onCancelCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With isCancelable false, back press and touches outside do not cancel the dialog, so
        // those paths never reach onCancel.
        isCancelable = false

        // Each button runs its callback, then closes the dialog.
        binding.btnPremium.setClickAction(RewardClickListener(this, 2))
        // The second argument differs per button, 2, 1 and 0, so that one listener type can tell
        // the three buttons apart.
        binding.btnWatchAds.setClickAction(RewardClickListener(this, 1))
        binding.imgClose.setClickAction(RewardClickListener(this, 0))
    }

    /**
     * The host callback runs first, then the base class handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback?.invoke()
        super.onCancel(dialog)
    }

    override fun onInflateView(inflater: LayoutInflater): RewardDialogBinding {
        // Inflating with a null parent means the XML layout params of the root are not resolved
        // against a container. The root must be a LinearLayoutCompat for the cast at the return.
        val view = inflater.inflate(R.layout.dialog_reward_ads, null, false)
        // Bind the inflated layout; a missing child view fails with its resource name
        var missingId = R.id.btnPremium
        // missingId tracks each lookup in turn, so the exception names the first child that is
        // absent.
        val btnPremium = ViewBindings.findChildViewById<View>(view, R.id.btnPremium) as LinearLayoutCompat?
        if (btnPremium != null) {
            missingId = R.id.btnWatchAds
            val btnWatchAds = ViewBindings.findChildViewById<View>(view, R.id.btnWatchAds) as LinearLayoutCompat?
            if (btnWatchAds != null) {
                missingId = R.id.imgClose
                val imgClose = ViewBindings.findChildViewById<View>(view, R.id.imgClose) as AppCompatImageView?
                if (imgClose != null) {
                    return RewardDialogBinding(view as LinearLayoutCompat, btnPremium, btnWatchAds, imgClose)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
