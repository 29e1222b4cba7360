/*
 * Returns the result of one of four static Cursor calls made with the captured cursor and QName,
 * computed again on every get. Modes 0 to 2 are explicit, and any other mode, such as 3 or 8,
 * calls Cursor.f2, so several mode values share that last call.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.util.function.Supplier;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorQNameSupplier implements Supplier {
    public final int mode;
    public final Cursor cursor;
    public final QName qname;

    public CursorQNameSupplier(Cursor cursor, QName qName, int mode) {
        this.mode = mode;
        this.cursor = cursor;
        this.qname = qName;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Cursor.b2(this.cursor, this.qname);
            case 1:
                return Cursor.e2(this.cursor, this.qname);
            case 2:
                return Cursor.I0(this.cursor, this.qname);
            default:
                return Cursor.f2(this.cursor, this.qname);
        }
    }
}
