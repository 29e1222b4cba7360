/*
 * Wraps a Cursor and an int index so that one of five static Cursor calls runs when get is called,
 * and returns that call's result. Each get repeats the call. Modes 0 to 3 select specific calls,
 * and any other value, such as 4 or 9, uses Cursor.w1.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorIndexSupplier implements Supplier {
    public final int mode;
    public final Cursor cursor;
    public final int index;

    public CursorIndexSupplier(Cursor cursor, int index, int mode) {
        this.mode = mode;
        this.cursor = cursor;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Cursor.X1(this.index, this.cursor);
            case 1:
                return Cursor.J2(this.index, this.cursor);
            case 2:
                return Cursor.s2(this.index, this.cursor);
            case 3:
                return Cursor.w2(this.index, this.cursor);
            default:
                return Cursor.w1(this.index, this.cursor);
        }
    }
}
