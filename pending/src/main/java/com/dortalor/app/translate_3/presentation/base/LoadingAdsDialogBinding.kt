/*
 * Builds the loading-ads binding for LoadingAdsDialog by inflating its layout with no parent and
 * checking for the Lottie animation view before wrapping the root in LoadingAdsBinding.
 */
package com.dortalor.app.translate_3.presentation.base

import android.view.ViewGroup
import androidx.lifecycle.o0_2
import com.airbnb.lottie.LottieAnimationView
import com.translater.language.translator.voice.photo.R
import databinding.LoadingAdsBinding
import android.widget.FrameLayout

internal class LoadingAdsDialogBinding(private val dialog: LoadingAdsDialog) :
    Function0<LoadingAdsBinding> {
    override fun invoke(): LoadingAdsBinding {
        val inflate = this.dialog.getLayoutInflater().inflate(R.layout.layout_loading_asds, null as ViewGroup?, false)
        val id = R.id.lottie_loading
        val findViewById = o0_2.g(id, inflate) as LottieAnimationView?
        if (findViewById != null) {
            return LoadingAdsBinding(inflate as FrameLayout)
        }
        // Thrown when that check gets null, naming the missing view's resource so a layout without
        // lottie_loading fails here instead of later.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id))
    }
}
