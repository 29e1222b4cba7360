/*
 * Static pass-throughs that forward each call unchanged to the platform insets APIs, so callers
 * need API level 30, where WindowInsetsAnimation and WindowInsets.Builder.setInsets(int, Insets)
 * were added.
 */
package com.dortalor.android.datasourceadapter.insets;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation.Bounds createBounds(
        android.graphics.Insets lowerBound,
        android.graphics.Insets upperBound) {

        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * typeMask combines WindowInsets.Type flags; durationMillis is the animation's expected length
     * in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void initCompat() {
    }

    public static void setInsets(WindowInsets.Builder _builder, int typeMask, android.graphics.Insets insets) {
        _builder.setInsets(typeMask, insets);
    }
}
