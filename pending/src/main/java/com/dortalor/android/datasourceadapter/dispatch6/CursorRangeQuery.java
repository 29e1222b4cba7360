/*
 * Defers a ranged call on a cursor and returns its result from get. Kinds 0 and 1 cast source to a
 * char array and every other kind casts it to a Cursor, so source must match the kind or the cast
 * throws ClassCastException.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorRangeQuery implements Supplier {
    public final Cursor cursor;
    public final Object source;
    public final int offset;
    public final int length;
    public final int kind;

    /**
     * The arguments come in the order offset, length, kind. Offset and length pass through
     * unchanged, with no range checks here.
     */
    public CursorRangeQuery(Cursor cursor, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.cursor = cursor;
        this.source = obj;
        this.offset = i;
        this.length = i2;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Cursor.C2(this.cursor, (char[]) this.source, this.offset, this.length);
            case 1:
                return Cursor.K0(this.cursor, (char[]) this.source, this.offset, this.length);
            default:
                return Cursor.J1(this.cursor, (Cursor) this.source, this.offset, this.length);
        }
    }
}
