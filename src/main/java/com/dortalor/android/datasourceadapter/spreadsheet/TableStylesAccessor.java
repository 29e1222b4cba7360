/*
 * Maps an index to a table style in a table styles list: kind 0 returns the style at that index
 * and any other kind inserts one there; XmlRemover kind 25 removes entries.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;

public final class TableStylesAccessor implements Function {
    public final CTTableStylesImpl target;
    public final int kind;

    public TableStylesAccessor(CTTableStylesImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                return target.getTableStyleArray(i);
            default:
                // Mutates the list on every call.
                return target.insertNewTableStyle(i);
        }
    }
}
