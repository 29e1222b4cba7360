/*
 * Defers a call that takes two cursors until get is invoked, and returns that call's result. Kinds
 * 0 to 3 each select their own static Cursor method, and any other value selects a fifth one. The
 * cursors are always passed as cursor first and other second.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorPairSupplier implements Supplier {
    public final Cursor cursor;
    public final Cursor other;
    public final int kind;

    /**
     * The kind comes last among the arguments even though it is assigned first.
     */
    public CursorPairSupplier(Cursor cursor, Cursor cursor2, int i) {
        this.kind = i;
        this.cursor = cursor;
        this.other = cursor2;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Cursor.l2(this.cursor, this.other);
            case 1:
                return Cursor.z1(this.cursor, this.other);
            case 2:
                return Cursor.k2(this.cursor, this.other);
            case 3:
                return Cursor.y0(this.cursor, this.other);
            default:
                return Cursor.L2(this.cursor, this.other);
        }
    }
}
