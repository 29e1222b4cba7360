package com.dortalor.app.translate_3.presentation.base

import android.view.ViewGroup
import androidx.lifecycle.o0_2
import com.airbnb.lottie.LottieAnimationView
import com.translater.language.translator.voice.photo.R
import databinding.LoadingBinding
import android.widget.FrameLayout

internal class LoadingDialogBinding(private val dialog: LoadingDialog) :
    Function0<LoadingBinding> {
    override fun invoke(): LoadingBinding {
        // Inflated with no parent and not attached, so the XML root's layout params are not
        // applied.
        val inflate = this.dialog.getLayoutInflater().inflate(R.layout.layout_loading, null as ViewGroup?, false)
        val id = R.id.lottie_loading
        val findViewById = o0_2.g(id, inflate) as LottieAnimationView?
        if (findViewById != null) {
            return LoadingBinding(inflate as FrameLayout)
        }
        // Fails fast with the resource name when the lottie_loading check yields null.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id))
    }
}
