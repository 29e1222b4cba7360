/*
 * Two shared zero-length int arrays, reusable because an empty array holds nothing to change.
 */
package com.dortalor.android.datasourceadapter.flexbox;

public abstract class EmptyIntArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final int[] EMPTY_INDEXES = new int[0];
}
