package com.dortalor.android.datasourceadapter.animation

import android.animation.ValueAnimator
import com.dortalor.android.sdk.widgets.CommonCircleLoading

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

    /**
     * Each kind casts target to its own type, so a mismatched kind and target throws
     * ClassCastException on the first frame. Animated values must be Float, except KIND_G, which
     * needs Int.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val t = target
        when (kind) {
            KIND_F -> {
                val cast = t as CommonCircleLoading
                val fraction = animator.animatedValue as Float
                cast.alpha = fraction
                // Redraw only while a context is available; otherwise stop the animator
                if (cast.context != null) {
                    cast.invalidate()
                } else {
                    // A failure to cancel is swallowed so this update callback never throws.
                    try {
                        cast.animator.cancel()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}
