/*
 * Shares a one-element styleable attribute array as a static constant. The reference is final, but
 * its element can still be reassigned.
 */
package com.dortalor.android.datasourceadapter.consentform;

public abstract class StyleableAttrs {
    public static final int[] styleableAttrs = {2130969254};
}
