/*
 * Defers one of two static calls until get is invoked, using the arguments captured by whichever
 * constructor was used. Each constructor fixes the mode: the Cursor and QName form always calls
 * Cursor.i1, and the count, enum array and constant form always calls GenericRecordUtil.b.
 */
package com.dortalor.android.datasourceadapter.dispatch6;

import java.io.Serializable;
import java.util.function.Supplier;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.poi.util.GenericRecordUtil;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorEnumSupplier implements Supplier {
    public final int mode;
    public final int count;
    /**
     * Holds either the Cursor or the Enum array, depending on the constructor; get casts it back
     * according to mode.
     */
    public final Object values;
    public final Serializable constant;

    public CursorEnumSupplier(Cursor cursor, QName qName, int count) {
        this.mode = 0;
        this.values = cursor;
        this.constant = qName;
        this.count = count;
    }

    public CursorEnumSupplier(int count, Enum[] values, Enum constant) {
        this.mode = 1;
        this.count = count;
        this.values = values;
        this.constant = constant;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Cursor.i1((Cursor) this.values, (QName) this.constant, this.count);
            default:
                return GenericRecordUtil.b(this.count, (Enum[]) this.values, (Enum) this.constant);
        }
    }
}
