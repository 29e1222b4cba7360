/*
 * Pairs one Comment2000Atom with a fixed selector; get() returns the comment's number, date, x
 * offset or y offset as an Object, calling the getter anew on each invocation.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.Comment2000Atom;

public final class Comment2000Supplier implements Supplier {
    public final int selector;
    public final Comment2000Atom target;

    public Comment2000Supplier(Comment2000Atom comment2000Atom, int i) {
        this.selector = i;
        this.target = comment2000Atom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getNumber();
            case 1:
                return this.target.getDate();
            case 2:
                return this.target.getXOffset();
            default:
                // Any selector above 2 or below 0 returns the y offset.
                return this.target.getYOffset();
        }
    }
}
