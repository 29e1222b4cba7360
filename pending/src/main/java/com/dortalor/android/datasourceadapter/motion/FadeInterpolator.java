/*
 * An AnimationConfig whose interpolate result is Interpolation.lerp over the fixed bounds 0.4f and
 * 1f at position t; inOutQualifier goes straight to the superclass.
 */
package com.dortalor.android.datasourceadapter.motion;

import com.dortalor.android.datasourceadapter.bf.Interpolation;
import com.dortalor.android.datasourceadapter.ta.AnimationConfig;

public final class FadeInterpolator extends AnimationConfig {

    public FadeInterpolator(int inOutQualifier) {
        super(inOutQualifier);
    }

    @Override
    public final float interpolate(float t, float s) {
        float v = Interpolation.lerp(0.4f, 1f, t);
        return v;
    }
}
