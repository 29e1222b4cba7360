/*
 * A Supplier that holds a cursor and a value of any type. get passes both to one of three static
 * Cursor methods and returns the result: kinds 0 and 1 pick their own method, and any other kind
 * picks the third. The value is passed on without a cast.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorValueSupplier implements Supplier {
    public final Cursor cursor;
    public final Object value;
    public final int kind;

    public CursorValueSupplier(Cursor cursor, Object obj, int i) {
        this.kind = i;
        this.cursor = cursor;
        this.value = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Cursor.h1(this.cursor, this.value);
            case 1:
                return Cursor.j2(this.cursor, this.value);
            default:
                return Cursor.E1(this.cursor, this.value);
        }
    }
}
