/*
 * Captures a Cursor and a String key and, on each get, passes them to the static Cursor method
 * chosen by mode and returns its result. Modes 0 to 3 have their own calls, and every other mode,
 * for example 7, goes to Cursor.X2. Nothing is cached between calls.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorKeySupplier implements Supplier {
    public final int mode;
    public final Cursor cursor;
    public final String key;

    public CursorKeySupplier(Cursor cursor, String key, int mode) {
        this.mode = mode;
        this.cursor = cursor;
        this.key = key;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Cursor.Y1(this.cursor, this.key);
            case 1:
                return Cursor.K2(this.cursor, this.key);
            case 2:
                return Cursor.C1(this.cursor, this.key);
            case 3:
                return Cursor.O2(this.cursor, this.key);
            default:
                return Cursor.X2(this.cursor, this.key);
        }
    }
}
