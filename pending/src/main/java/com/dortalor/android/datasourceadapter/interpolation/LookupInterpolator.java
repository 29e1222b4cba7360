package com.dortalor.android.datasourceadapter.interpolation;

import android.view.animation.Interpolator;

import com.dortalor.android.datasourceadapter.mathutil.FloatOps;

/**
 * Maps an input in [0, 1] onto a table of equally spaced samples. It interpolates linearly between
 * neighbouring entries.
 */
public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    /**
     * Constructor takes the array containing values of interpolation function, with values
     * representing equal steps of function argument, from 0 to 1.
     *
     * @param values values of the function.
     */
    public LookupInterpolator(float[] values) {
        this.values = values;
        // values needs at least two entries; for example, five entries give a step of 0.25.
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {

        // Inputs at or beyond the ends return exactly 1 and 0, whatever the table's end values
        // are.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Calculate index - We use min with length - 2 to avoid IndexOutOfBoundsException when
        // we lerp (linearly interpolate) in the return statement
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        // Calculate values to account for small offsets as the lookup table has discrete values
        float quantized = position * step;
        // With five entries, an input of 0.6 gives position 2, a quantized value of 0.5 and a
        // weight of (0.6 - 0.5) / 0.25 = 0.4.
        float diff = input - quantized;
        float weight = diff / step;

        // Linearly interpolate between the table values
        return FloatOps.lerp(values[position + 1], values[position], weight, values[position]);
    }
}
