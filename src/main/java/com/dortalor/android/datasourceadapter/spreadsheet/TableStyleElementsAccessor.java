/*
 * Maps an index to an element of a table style, reading it when kind is 0 and inserting a new
 * element at that index otherwise; XmlRemover kind 24 removes from the same list.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

public final class TableStyleElementsAccessor implements Function {
    public final CTTableStyleImpl target;
    public final int kind;

    public TableStyleElementsAccessor(CTTableStyleImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        // A null argument fails here on unboxing.
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                return target.getTableStyleElementArray(i);
            default:
                return target.insertNewTableStyleElement(i);
        }
    }
}
