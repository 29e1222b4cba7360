/*
 * Holds a shared Rational constant for the 16:9 aspect ratio, used as a reference value.
 */
package com.dortalor.android.datasourceadapter.listeners;

import android.util.Rational;

@SuppressWarnings({"WeakerAccess"})
public abstract class AspectRatios {

    /**
     * 16:9 aspect ratio.
     */
    public static final Rational ASPECT_RATIO_16_9 = new Rational(16, 9);
}
