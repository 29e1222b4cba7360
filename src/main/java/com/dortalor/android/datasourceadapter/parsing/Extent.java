/*
 * Pairs a width and a height that cannot change after construction.
 */
package com.dortalor.android.datasourceadapter.parsing;

public final class Extent {
    public final int width;
    public final int height;

    public Extent(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
