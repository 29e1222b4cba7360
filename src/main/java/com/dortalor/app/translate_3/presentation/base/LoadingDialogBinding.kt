/*
 * Inflates LoadingDialog's loading layout with no parent and wraps the root in a FrameBinding, but
 * only after confirming that the Lottie animation view exists below the root.
 */
package com.dortalor.app.translate_3.presentation.base

import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.translater.language.translator.voice.photo.R
import com.dortalor.android.datasourceadapter.binding.FrameBinding
import android.widget.FrameLayout

internal class LoadingDialogBinding(private val dialog: LoadingDialog) :
    Function0<FrameBinding> {
    override fun invoke(): FrameBinding {
        val root = this.dialog.getLayoutInflater().inflate(R.layout.layout_loading, null, false)
        val id = R.id.lottie_loading
        val lottieLoading = ViewBindings.findChildViewById<LottieAnimationView>(root, id)
        if (lottieLoading != null) {
            return FrameBinding(root as FrameLayout)
        }
        // Reached only when the lookup returns null. The exception names the missing view's
        // resource instead of returning a binding without it.
        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
    }
}
