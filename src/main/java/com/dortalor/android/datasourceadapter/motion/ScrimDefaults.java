package com.dortalor.android.datasourceadapter.motion;

import android.graphics.Color;

/** Alpha channel of a 60% opaque black. */
public abstract class ScrimDefaults {

    /**
     * Evaluates to 0x99 = 153, and 153 / 255 = 0.6.
     */
    public static final int scrimAlpha = Color.alpha(0x99000000);
}
