/*
 * Holds an immutable span; the constructor takes start first, though end is declared first.
 */
package com.dortalor.android.datasourceadapter.parsing;

public final class Span {
    public final int end;
    public final int start;

    public Span(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
