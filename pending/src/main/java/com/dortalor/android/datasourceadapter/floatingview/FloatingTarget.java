/*
 * Immutable pair of a FloatingView and an int position, both set at construction.
 */
package com.dortalor.android.datasourceadapter.floatingview;

public final class FloatingTarget {
    public final int position;
    public final FloatingView target;

    public FloatingTarget(FloatingView floatingView, int position) {
        this.position = position;
        this.target = floatingView;
    }
}
