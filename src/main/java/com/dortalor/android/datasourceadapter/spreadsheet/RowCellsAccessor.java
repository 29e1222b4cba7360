/*
 * Maps an index to a cell of a row: kind 0 reads the cell at that index and any other kind inserts
 * a new cell there; XmlRemover kind 15 removes cells from it.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class RowCellsAccessor implements Function {
    public final CTRowImpl target;
    public final int kind;

    public RowCellsAccessor(CTRowImpl _target, int _kind) {
        target = _target;
        kind = _kind;
    }

    @Override
    public Object apply(Object arg) {
        int i = (Integer) arg;
        switch (this.kind) {
            case 0:
                return target.getCArray(i);
            default:
                // Each call adds a cell to the row.
                return target.insertNewC(i);
        }
    }
}
