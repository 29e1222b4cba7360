/*
 * Gives a SectionTypeImpl's indexed Trigger, Row and Cell accessors a Function shape. The op
 * numbers do not follow the other Section classes: 0 reads a trigger, 1 reads a row, 2 inserts a
 * row, 3 inserts a trigger, 4 reads a cell, and any other op inserts a cell.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Function;

public final class SectionFunction implements Function {
    public final int op;
    public final SectionTypeImpl impl;

    public SectionFunction(SectionTypeImpl sectionTypeImpl, int i) {
        this.op = i;
        this.impl = sectionTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.op;
        // A null index throws NullPointerException for every op.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return this.impl.getTriggerArray(intValue);
            case 1:
                return this.impl.getRowArray(intValue);
            case 2:
                return this.impl.insertNewRow(intValue);
            case 3:
                return this.impl.insertNewTrigger(intValue);
            case 4:
                return this.impl.getCellArray(intValue);
            default:
                // Ops of 5 and above, and negative ones, all insert a new cell.
                return this.impl.insertNewCell(intValue);
        }
    }
}
