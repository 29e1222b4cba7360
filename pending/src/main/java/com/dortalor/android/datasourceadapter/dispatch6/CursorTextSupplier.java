/*
 * Captures a Cursor and two strings, and on get returns the result of a static Cursor call. Mode 0
 * calls Cursor.i2 and any other mode calls Cursor.G1, with key and value passed in that order each
 * time.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorTextSupplier implements Supplier {
    public final int mode;
    public final Cursor cursor;
    public final String key;
    public final String value;

    public CursorTextSupplier(Cursor cursor, String key, String value, int mode) {
        this.mode = mode;
        this.cursor = cursor;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Cursor.i2(this.cursor, this.key, this.value);
            default:
                return Cursor.G1(this.cursor, this.key, this.value);
        }
    }
}
