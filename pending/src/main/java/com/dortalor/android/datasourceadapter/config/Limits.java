/*
 * Holds a fixed maximum line length and maximum header count, with a shared UNSET instance that
 * sets both to -1.
 */
package com.dortalor.android.datasourceadapter.config;

import com.dortalor.android.datasourceadapter.cam.StringUtils;

public final class Limits implements Cloneable {

    public static final Limits UNSET = new Limits(-1, -1);

    /**
     * The maximum line length limit.
     */
    public final int maxLineLength;
    /**
     * The maximum header count limit.
     */
    public final int maxHeaderCount;

    public Limits(final int maxLineLength, final int maxHeaderCount) {
        super();
        this.maxLineLength = maxLineLength;
        this.maxHeaderCount = maxHeaderCount;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a field-by-field copy, and because Limits implements Cloneable it
        // does not throw here; with only final int fields the copy carries the same limits.
        return (Limits) super.clone();
    }

    @Override
    public final String toString() {
        return StringUtils.build(new StringBuilder("[maxLineLength=").append(this.maxLineLength)
                .append(", maxHeaderCount="), "]", this.maxHeaderCount);
    }

}
