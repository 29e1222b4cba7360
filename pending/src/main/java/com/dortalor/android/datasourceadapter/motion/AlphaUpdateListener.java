/*
 * Relays each ValueAnimator frame to an AlphaTarget as the current animated value plus the fixed
 * endValue.
 */
package com.dortalor.android.datasourceadapter.motion;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AlphaTarget target;
    public final float endValue;

    public AlphaUpdateListener(AlphaTarget target, float endValue) {
        this.target = target;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator that yields Float values, such as one built with ofFloat.
        float animatedFraction = (float) animation.getAnimatedValue();
        target.update(animatedFraction, endValue);
    }
}
