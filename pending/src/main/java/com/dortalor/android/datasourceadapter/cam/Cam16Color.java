/*
 * Converts colors between packed ARGB ints and an appearance model of hue, chroma and lightness,
 * and derives a pair of Cartesian axes for each color. fromArgb works forward: it linearizes the
 * channels through CamMath, applies two matrix products, then per-channel adaptation and
 * compression under ViewingConditions.DEFAULT, and finally computes the perceptual attributes.
 * toArgb runs the same steps backwards under whatever conditions it is given and ends in
 * ArgbConversions.argbFromXyz. fromJch skips the RGB path and fills the fields directly. The six
 * public fields are mutable, and toArgb and offsetPoint read them as they stand at call time.
 */
package com.dortalor.android.datasourceadapter.cam;

import android.graphics.Color;

import com.dortalor.android.datasourceadapter.colorint.ArgbConversions;
import com.dortalor.android.datasourceadapter.colorspace.CamMath;
import com.dortalor.android.datasourceadapter.colorspace.ViewingConditions;

public final class Cam16Color {
    /**
     * Hue angle in degrees. fromArgb keeps it within [0, 360), while fromJch stores whatever it is
     * given.
     */
    public float hue;
    public float chroma;
    public float lightness;
    /**
     * Both factories set this to 1.7·L/(0.007·L + 1) from lightness. For example, L = 50 gives 85
     * / 1.35 ≈ 62.96.
     */
    public float brightness;
    /**
     * aAxis and bAxis hold m·cos(hue) and m·sin(hue), where m is the log-compressed colorfulness,
     * so together they place the color at radius m on a plane.
     */
    public float aAxis;
    public float bAxis;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float aAxis, float bAxis) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aAxis = aAxis;
        this.bAxis = bAxis;
    }

    public static Cam16Color fromArgb(int argb) {
        // Adaptation always uses the default conditions, so a round trip through toArgb needs
        // ViewingConditions.DEFAULT to use matching parameters.
        ViewingConditions g0 = ViewingConditions.DEFAULT;

        // Only the red, green and blue bytes are read, so alpha is ignored and translucent colors
        // convert as if opaque.
        float linR = CamMath.linearized(Color.red(argb));
        float linG = CamMath.linearized(Color.green(argb));
        float linB = CamMath.linearized(Color.blue(argb));

        // Linear sRGB to XYZ
        float[][] d0 = CamMath.SRGB_TO_XYZ;
        float x = d0[0][0] * linR + d0[0][1] * linG + d0[0][2] * linB;
        float y = d0[1][0] * linR + d0[1][1] * linG + d0[1][2] * linB;
        float z = linR * d0[2][0] + linG * d0[2][1] + linB * d0[2][2];

        // XYZ to cone responses
        float[][] d1 = CamMath.XYZ_TO_CAM16RGB;
        float rT = d1[0][0] * x + d1[0][1] * y + d1[0][2] * z;
        float gT = d1[1][0] * x + d1[1][1] * y + d1[1][2] * z;
        float bT = x * d1[2][0] + y * d1[2][1] + z * d1[2][2];

        // Per-channel adaptation gains from the viewing conditions scale each cone response before
        // compression.
        float[] rgbD = g0.rgbD;
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;

        float fl = g0.fl;

        // Post-adaptation non-linear compression
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);

        // Each response saturates toward ±400, since x/(x + 27.13) approaches 1 as x grows. A zero
        // response stays zero.
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        float aComponent = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0f;
        float bComponent = (float) (rA + gA - bA * 2.0) / 9.0f;
        float gA20 = gA * 20.0f;
        float hArbit = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f;
        float p2 = (rA * 40.0f + gA20 + bA) / 20.0f;

        // atan2 returns radians in (−π, π]. Converting to degrees and adding 360 to negative
        // values gives [0, 360), so −90° becomes 270°.
        float hueF = (float) Math.atan2(bComponent, aComponent) * 180.0f / 3.1415927f;
        if (hueF < 0.0f) {
            hueF += 360.0f;
        } else if (hueF >= 360.0f) {
            hueF -= 360.0f;
        }
        float hueR = 3.1415927f * hueF / 180.0f;

        float bCam = p2 * g0.nbb;
        float aw = g0.aw;
        float surround = g0.surroundFactor;
        // Lightness is the achromatic signal divided by the white-point value aw, raised to
        // z·surroundFactor and scaled by 100.
        float lightnessF = (float) Math.pow(bCam / aw, g0.z * surround) * 100.0f;
        Math.sqrt(lightnessF / 100.0f);
        float awPlus4 = aw + 4.0f;
        // Hues below 20.14° are shifted up by 360 before the cosine. The result scales the
        // opponent-axis magnitude divided by hArbit plus 0.305.
        float et = (float) (Math.cos((hueF < 20.14 ? 360.0f + hueF : hueF) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * g0.nc * g0.ncb
                * (float) Math.sqrt(bComponent * bComponent + aComponent * aComponent) / (hArbit + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, g0.n), 0.73) * (float) Math.pow(et, 0.9);
        // Chroma scales alpha by the square root of lightness/100, so a color with lightness 0
        // gets chroma 0.
        float chromaF = alpha * (float) Math.sqrt(lightnessF / 100.0);
        float colorfulnessF = g0.flRoot * chromaF;
        Math.sqrt(alpha * surround / awPlus4);
        // 43.85965 is 1/0.0228, so m = ln(1 + 0.0228·M)/0.0228. M = 0 gives m = 0, and m grows
        // more slowly than M as M rises.
        float m = (float) Math.log(colorfulnessF * 0.0228f + 1.0f) * 43.85965f;

        return new Cam16Color(hueF, chromaF, lightnessF, 1.7f * lightnessF / (0.007f * lightnessF + 1.0f), m * (float) Math.cos(hueR), m * (float) Math.sin(hueR));
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions g0 = ViewingConditions.DEFAULT;
        float surround = g0.surroundFactor;

        double d = lightness / 100.0;
        Math.sqrt(d);
        float awPlus4 = g0.aw + 4.0f;
        // Colorfulness is flRoot times chroma, the same relation fromArgb uses, and m follows the
        // same log compression, so both factories agree on the axes for matching inputs.
        float colorfulness = g0.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(d) * g0.surroundFactor / awPlus4);
        float m = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        // Hue is stored without wrapping into [0, 360). Because cos and sin are periodic, the axes
        // are unaffected.
        double hueR = 3.1415927f * hue / 180.0f;
        float aAxis = m * (float) Math.cos(hueR);
        float bAxis = m * (float) Math.sin(hueR);
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), aAxis, bAxis);
    }

    public void offsetPoint(float xRatio, float yRatio, int dimension, int axis, float[] out) {
        // out needs at least two elements. Both coordinates are read before either is written, so
        // out[1] below still uses the original x and y after out[0] is replaced.
        float x = out[0];
        float y = out[1];

        // The ratios map 0 → −1, 0.5 → 0 and 1 → 1, so a ratio of 0.5 drops the hue or chroma
        // term.
        float xOff = 2.0f * (xRatio - 0.5f);
        float yOff = 2.0f * (yRatio - 0.5f);

        float xBetween = x + lightness;
        float yBetween = y + brightness;
        float xPos = xBetween + (hue * xOff);
        float yPos = yBetween + (chroma * yOff);

        // The final terms rotate (dimension·xOff, axis·yOff) by theta + 90° and scale the result
        // by k. For example, theta = 0 adds k·(−axis·yOff, dimension·xOff).
        float theta = (float) Math.toRadians(bAxis);
        float k = (float) Math.toRadians(aAxis);
        out[0] = xPos + (k * ((float) ((Math.sin(theta) * ((-dimension) * xOff)) - (Math.cos(theta) * (axis * yOff)))));
        float xPrime = xOff * dimension;
        float yPrime = yOff * axis;

        out[1] = yPos + (k * ((float)
                ((Math.cos(theta) * xPrime) - (Math.sin(theta) * yPrime))));
    }

    public int toArgb(ViewingConditions vc) {
        float t;
        // This guard avoids dividing by sqrt(0) when lightness is 0. With chroma 0 the result
        // would be 0 anyway.
        if (chroma == 0.0f || lightness == 0.0f) {
            t = 0.0f;
        } else {
            t = chroma / ((float) Math.sqrt(lightness / 100.0d));
        }
        // 1.1111… is 1/0.9, which undoes the 0.9 power applied in fromArgb.
        double alpha = Math.pow(t / Math.pow(1.64d - Math.pow(0.29d, vc.n), 0.73d), 1.1111111111111112d);

        float hRad = (hue * 3.1415927f) / 180.0f;
        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0d) + 3.8d);
        // Raising lightness/100 to 1/(surroundFactor·z) undoes the lightness power in fromArgb and
        // recovers the achromatic signal as a fraction of aw.
        double acExponent = 1.0d / vc.surroundFactor / vc.z;
        double acBase = lightness / 100.0d;
        float acPow = (float) Math.pow(acBase, acExponent);
        float ac = vc.aw * acPow;

        float aP1 = eHue * 3846.1538f * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        float alphaF = (float) alpha;
        // gamma is the opponent-axis magnitude along the hue direction. aRan and bRan split it
        // using the cosine and sine of the hue.
        float gamma = ((23.0f * (p2 + 0.305f)) * alphaF) / ((((11.0f * alphaF) * hCos) + (23.0f * aP1)) + ((alphaF * 108.0f) * hSin));

        float aRan = gamma * hCos;
        float bRan = gamma * hSin;
        float paddedAc = p2 * 460.0f;
        float redBase = (((451.0f * aRan) + paddedAc) + (288.0f * bRan)) / 1403.0f;
        float greenBase = ((paddedAc - (891.0f * aRan)) - (261.0f * bRan)) / 1403.0f;
        float blueBase = ((paddedAc - (220.0f * aRan)) - (6300.0f * bRan)) / 1403.0f;

        // This inverts y = 400·x/(x + 27.13) as x = 27.13·|y|/(400 − |y|). Math.max clamps the
        // negative value that appears when |y| exceeds 400.
        float rBasePow = (float) Math.max(0.0d, (27.13d * Math.abs(redBase)) / (400.0d - Math.abs(redBase)));
        float gBasePow = (float) Math.max(0.0d, (27.13d * Math.abs(greenBase)) / (400.0d - Math.abs(greenBase)));
        float bBasePow = (float) Math.max(0.0d, (27.13d * Math.abs(blueBase)) / (400.0d - Math.abs(blueBase)));

        // 2.380952… is 1/0.42, which undoes the compression power.
        double rRaised = Math.pow(rBasePow, 2.380952380952381d);
        double gRaised = Math.pow(gBasePow, 2.380952380952381d);
        double bRaised = Math.pow(bBasePow, 2.380952380952381d);

        // signum restores each channel's sign and 100/fl undoes the fl/100 scaling. Dividing by
        // rgbD next removes the adaptation gain.
        float rScale = (100.0f / vc.fl) * Math.signum(redBase);
        float rC = ((float) rRaised) * rScale;
        float gScale = (100.0f / vc.fl) * Math.signum(greenBase);
        float gC = ((float) gRaised) * gScale;
        float bScale = (100.0f / vc.fl) * Math.signum(blueBase);
        float bC = ((float) bRaised) * bScale;
        float rF = rC / vc.rgbD[0];
        float gF = gC / vc.rgbD[1];
        float bF = bC / vc.rgbD[2];
        float[][] mat = CamMath.CAM16RGB_TO_XYZ;
        // Despite their names, these three values are X, Y and Z, which is the order argbFromXyz
        // receives them in.
        float rResult = (mat[0][0] * rF) + (mat[0][1] * gF) + (mat[0][2] * bF);
        float gResult = (mat[1][0] * rF) + (mat[1][1] * gF) + (mat[1][2] * bF);
        float bResult = (mat[2][0] * rF) + (mat[2][1] * gF) + (mat[2][2] * bF);
        return ArgbConversions.argbFromXyz(rResult, gResult, bResult);
    }

    /**
     * Leaves every field at 0.0f, so callers fill the public fields directly.
     */
    public Cam16Color() {}
}
