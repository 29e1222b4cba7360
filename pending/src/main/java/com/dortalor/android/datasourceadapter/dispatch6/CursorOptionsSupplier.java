/*
 * Pairs a Cursor with XmlOptions and, when get runs, forwards both to the static Cursor method
 * selected by mode, returning its result. Each get repeats the call rather than reusing an earlier
 * value. Modes 0 to 3 map to separate calls, and any other mode, such as 5, maps to Cursor.I2.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Supplier;

import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorOptionsSupplier implements Supplier {
    public final int mode;
    public final Cursor cursor;
    public final XmlOptions options;

    public CursorOptionsSupplier(Cursor cursor, XmlOptions xmlOptions, int mode) {
        this.mode = mode;
        this.cursor = cursor;
        this.options = xmlOptions;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Cursor.a2(this.cursor, this.options);
            case 1:
                return Cursor.n2(this.cursor, this.options);
            case 2:
                return Cursor.P2(this.cursor, this.options);
            case 3:
                return Cursor.o2(this.cursor, this.options);
            default:
                return Cursor.I2(this.cursor, this.options);
        }
    }
}
