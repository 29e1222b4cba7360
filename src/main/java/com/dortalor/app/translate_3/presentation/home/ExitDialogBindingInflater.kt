/*
 * Builds the DialogExitBinding for ExitDialog from R.layout.dialog_exit in the same shape as the
 * home binding factory. It inflates the layout detached and attaches it only if asked. It then
 * resolves each required id in order and throws on the first one that is missing.
 */
package com.dortalor.app.translate_3.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.binding.DialogExitBinding
import android.view.View
import androidx.viewbinding.ViewBindings
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.translater.language.translator.voice.photo.R

object ExitDialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogExitBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): DialogExitBinding {
        val view = inflater.inflate(R.layout.dialog_exit, parent, false)
        // attachToRoot true needs a non-null parent, or the !! throws.
        if (attachToRoot) { parent!!.addView(view) }
        val appCompatTextView = ViewBindings.findChildViewById<View>(view, R.id.appCompatTextView) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.appCompatTextView)))
        val appCompatTextView1 = ViewBindings.findChildViewById<View>(view, R.id.appCompatTextView1) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.appCompatTextView1)))
        // The ad widget lives at id lNativeAds, so the local name and the id differ.
        val adWidget = ViewBindings.findChildViewById<View>(view, R.id.lNativeAds) as IkmWidgetAdView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.lNativeAds)))
        val tvCancel = ViewBindings.findChildViewById<View>(view, R.id.tvCancel) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvCancel)))
        // tvOK is cast to TextView, so any TextView subclass passes.
        val tvOK = ViewBindings.findChildViewById<View>(view, R.id.tvOK) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvOK)))
        // Arguments are positional and must follow DialogExitBinding's parameter order. The root
        // must be a ConstraintLayout for the cast to pass.
        return DialogExitBinding(
            view as ConstraintLayout,
            adWidget,
            tvCancel,
            tvOK,
        )
    }
}
