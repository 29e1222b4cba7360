/*
 * Wraps a RowTypeImpl's indexed Trigger and Cell accessors as a Function of a boxed Integer index.
 * Ops 0 and 1 read and insert triggers, op 2 reads cells, and any other op inserts a cell.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Function;

public final class RowFunction implements Function {
    public final int op;
    public final RowTypeImpl impl;

    public RowFunction(RowTypeImpl rowTypeImpl, int i) {
        this.op = i;
        this.impl = rowTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.op;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return this.impl.getTriggerArray(intValue);
            case 1:
                return this.impl.insertNewTrigger(intValue);
            case 2:
                return this.impl.getCellArray(intValue);
            default:
                // Negative ops and ops above 2 also reach this insert.
                return this.impl.insertNewCell(intValue);
        }
    }
}
