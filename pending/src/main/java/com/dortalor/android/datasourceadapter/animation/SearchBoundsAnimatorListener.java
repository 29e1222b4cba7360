/*
 * On each animator frame, passes the same clipBounds edges and a corner value to the helper's
 * c.a(...), so only the corner changes as the animation runs.
 */
package com.dortalor.android.datasourceadapter.animation;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.search.g;
import com.dortalor.android.datasourceadapter.motion.Interpolation;

public final class SearchBoundsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Rect clipBounds;
    public final float endCorner;
    public final g searchHelper;
    public final float startCorner;

    public SearchBoundsAnimatorListener(g searchHelper, float startCorner, float endCorner, Rect clipBounds) {
        this.searchHelper = searchHelper;
        this.startCorner = startCorner;
        this.endCorner = endCorner;
        this.clipBounds = clipBounds;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        g helper = this.searchHelper;
        float animatedFraction = animation.getAnimatedFraction();
        // The corner comes from Interpolation.lerp between startCorner and endCorner at the
        // animated fraction, which is the interpolated value and can go outside 0..1 with an
        // overshooting interpolator.
        helper.c.a(this.clipBounds.left, this.clipBounds.top, this.clipBounds.right, this.clipBounds.bottom, Interpolation.lerp(this.startCorner, this.endCorner, animatedFraction));
    }
}
