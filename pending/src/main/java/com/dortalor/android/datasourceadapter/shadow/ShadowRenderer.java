/*
 * Holds the paints, gradient stops and alpha-blended colors used to draw shadows. setShadowColor
 * derives three colors from one base color and keeps shadowPaint on the strongest one.
 */
package com.dortalor.android.datasourceadapter.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.dortalor.android.datasourceadapter.p1.b;

public final class ShadowRenderer {
    public static final int[] shadowColors;
    public static final float[] shadowStops;
    public static final int[] edgeColors;
    public static final float[] edgeStops;
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;

    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint edgePaint;
    public final Paint fillPaint;

    static {
        shadowColors = new int[3];
        // Three stops pair with the three shadowColors entries. The four edgeStops pair with
        // edgeColors, and their first two are both at 0.
        shadowStops = new float[] {0.0f, 0.5f, 1.0f};
        edgeColors = new int[4];
        edgeStops = new float[] {0.0f, 0.0f, 0.5f, 1.0f};
    }

    public ShadowRenderer() {
        // This call touches only shadowPaint, so it is safe before edgePaint is created.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        edgePaint = new Paint(Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        // The copy takes edgePaint's dither flag and fill style.
        fillPaint = new Paint(edgePaint);
    }

    public final void setShadowColor(int color) {
        // The given color at alpha 68, 20 and 0
        startAlpha = b.e(color, 68);
        midAlpha = b.e(color, 20);
        endAlpha = b.e(color, 0);
        shadowPaint.setColor(startAlpha);
    }
}
