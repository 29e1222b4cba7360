/*
 * Maps an index to a filter column of an auto filter: kind 0 returns the existing column at that
 * index, and any other kind inserts a new one there and returns it.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;

public final class AutoFilterAccessor implements Function {
    public final CTAutoFilterImpl target;
    public final int kind;

    public AutoFilterAccessor(CTAutoFilterImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                return target.getFilterColumnArray(i);
            default:
                // Each call on this path changes the document, so applying it twice adds two
                // columns.
                return target.insertNewFilterColumn(i);
        }
    }
}
