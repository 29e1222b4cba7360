/*
 * Replaces the widget's content with a loading placeholder. It uses a caller-supplied layout when
 * mLoadingAdLayout is set, and otherwise picks a built-in shimmer by ad format.
 */
package com.dortalor.android.sdk.widgets

import android.view.LayoutInflater
import android.view.View

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.translater.language.translator.voice.photo.R

fun IKWidgetAdViewCore.showShimmer(format: IKAdFormat) {
    adViewLayout?.removeAllViews()
    val shimmerView: View
    // -1 means there is no custom loading layout; a custom layout is used whatever the format.
    if (mLoadingAdLayout != -1) {
        traceObject("showShimmer", showShimmerLoadingState(format))
        // Passing the parent without attaching gives the view matching layout params, and it is
        // added below.
        shimmerView = LayoutInflater.from(context).inflate(
            mLoadingAdLayout,
            adViewLayout,
            false
        )
    } else {
        // For example, MREC gets the native shimmer, while BANNER and every unlisted format get
        // the banner shimmer.
        val resLayout = when (format) {
            IKAdFormat.NATIVE,
            IKAdFormat.MREC,
            IKAdFormat.BANNER_INLINE -> R.layout.shimmer_loading_native
            IKAdFormat.NATIVE_BANNER -> R.layout.shimmer_loading_native_banner
            else -> R.layout.shimmer_loading_banner
        }
        traceObject("showShimmer", showShimmerFallbackState(format))
        shimmerView = LayoutInflater.from(context).inflate(
            resLayout,
            adViewLayout,
            false
        )
    }
    try {
        adViewLayout?.addView(shimmerView)
    } catch (throwable: Throwable) {
        // a failure to attach the shimmer view is ignored
    }
}
