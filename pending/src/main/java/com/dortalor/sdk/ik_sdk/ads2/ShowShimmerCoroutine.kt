/*
 * Fills the session's shimmer container with a loading placeholder. It uses the session's custom
 * layout if it has one, or otherwise a default layout picked by ad format. The container is
 * cleared first, so only one placeholder is shown at a time.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.view.LayoutInflater
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.translater.language.translator.voice.photo.R

internal suspend fun showShimmer(owner: AdSession, format: IKAdFormat) {
    // Without a context nothing can be inflated, so the container is left untouched.
    owner.context ?: return
    owner.shimmerContainer?.removeAllViewsInLayout()

    // A layoutResId of -1 selects the default layouts below.
    val shimmerView = if (owner.layoutResId != -1) {
        owner.logDebug("showShimmer") { "$format - show custom" }
        LayoutInflater.from(owner.context).inflate(owner.layoutResId, owner.shimmerContainer, false)
    } else {
        // Example: MREC and BANNER_INLINE share the native shimmer, and formats not listed fall
        // back to the banner shimmer.
        val resId = when (format) {
            IKAdFormat.NATIVE,
            IKAdFormat.MREC,
            IKAdFormat.BANNER_INLINE -> R.layout.shimmer_loading_native

            IKAdFormat.NATIVE_BANNER -> R.layout.shimmer_loading_native_banner

            else -> R.layout.shimmer_loading_banner
        }
        owner.logDebug("showShimmer") { "$format - show default" }
        LayoutInflater.from(owner.context).inflate(resId, owner.shimmerContainer, false)
    }

    // A failed add is swallowed, which leaves the container empty after the earlier clear.
    runCatching {
        owner.shimmerContainer?.addView(shimmerView)
    }
}
