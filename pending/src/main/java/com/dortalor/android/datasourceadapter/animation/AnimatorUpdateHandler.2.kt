/*
 * Routes each ValueAnimator frame to one of several targets, chosen by the kind code given at
 * construction together with the untyped target. onAnimationUpdate casts target to the type its
 * kind expects and pushes the animator's current state into it, so a target of the wrong type
 * throws on the first frame. Most branches read animatedValue as a Float, KIND_G reads an Int,
 * KIND_H hands over the animator itself, and the fallback reads animatedFraction.
 */
package com.dortalor.android.datasourceadapter.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media3.ui.DefaultTimeBar
import com.airbnb.lottie.AsyncUpdates
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.dortalor.android.datasourceadapter.color.ColorHelper
import com.dortalor.android.datasourceadapter.effects.ValueEffect
import com.dortalor.android.datasourceadapter.fade.FadeHelper
import com.dortalor.android.datasourceadapter.interpolation.LerpUtils
import com.dortalor.android.datasourceadapter.motion.ScrimDefaults
import com.dortalor.android.datasourceadapter.progress.ProgressHolder
import com.dortalor.android.datasourceadapter.transition.ViewFadeAnimator
import com.dortalor.android.sdk.widgets.CommonCircleLoading
import com.dortalor.app.translate_3.presentation.language.AppLanguageFragment
import com.dortalor.app.translate_3.presentation.setting.rating.ScaleRatingBar

/**
 * A single handler class implementing [ValueAnimator.AnimatorUpdateListener].
 *
 * The [kind] constant selects which update logic to execute, while [target] holds the
 * reference to the object that the animator drives (View, Widget, Drawable, etc.).
 * Any kind without its own constant updates the scrim color of a [DrawerLayout].
 */
class AnimatorUpdateHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    companion object {
        const val KIND_A = 0
        const val KIND_B = 1
        const val KIND_C = 2
        const val KIND_D = 3
        const val KIND_E = 4
        const val KIND_F = 5
        const val KIND_G = 6
        const val KIND_H = 7
        const val KIND_I = 8
        const val KIND_M = 9
    }

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val t = target
        when (kind) {
            KIND_A -> {
                (t as ProgressHolder).setProgress(animator.animatedValue as Float)
            }
            KIND_B -> {
                (t as ValueEffect).updateValue(animator.animatedValue as Float)
            }
            KIND_C -> {
                val cast = t as FadeHelper
                val alphaFloat = animator.animatedValue as Float
                // Scales the 0..1 value to the 0..255 integer alpha range; toInt truncates, so
                // 0.5f gives 127 rather than 128.
                val alphaInt = (255.0f * alphaFloat).toInt()
                cast.fadeTarget.setAlpha(alphaInt)
                // Keeps the unrounded float as well, since the integer alpha loses precision.
                cast.fadeProgress = alphaFloat
            }
            KIND_D -> {
                val cast = t as ViewFadeAnimator
                val alpha = animator.animatedValue as Float
                cast.view.setAlpha(alpha)
            }
            KIND_E -> {
                val cast = t as androidx.media3.ui.DefaultTimeBar
                cast.I = animator.animatedValue as Float
                cast.invalidate(cast.a_3)
            }
            KIND_G -> {
                // This kind needs an animator that produces Int values; a Float here throws on the
                // cast.
                val rating = animator.animatedValue as Int
                (t as ScaleRatingBar).updateRating(rating.toFloat(), true)
            }
            KIND_H -> {
                // Delegates the whole update to a static function, passing the animator rather
                // than its value.
                AppLanguageFragment.onViewAnimationUpdate(t as View, animator)
            }
            KIND_I -> {
                val drawable = t as com.airbnb.lottie.b
                // When async updates are ENABLED, this branch only invalidates; otherwise it calls
                // setProgress here, and it does nothing when p is null.
                if (drawable.P == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    val compositionLayer = drawable.p
                    compositionLayer?.setProgress(drawable.b_3.a())
                }
            }
            KIND_M -> {
                val fraction = animator.animatedValue as Float
                val cast = t as ClippableRoundedCornerLayout
                // Passes the view's current bounds unchanged, so only the fraction varies from
                // frame to frame.
                cast.a(cast.left, cast.top, cast.right, cast.bottom, fraction)
            }
            else -> {
                // Reads animatedFraction instead of animatedValue, so the scrim follows the
                // animator's progress whatever values it was built with.
                val fraction = animator.animatedFraction
                val mappedAlpha = LerpUtils.lerp(fraction, ScrimDefaults.scrimAlpha, 0)
                // Base scrim color is black at 60% alpha (0x99000000)
                val colorWithAlpha = ColorHelper.withAlpha(-1728053248, mappedAlpha)
                (t as DrawerLayout).setScrimColor(colorWithAlpha)
            }
        }
    }
}
