/*
 * Gives a SheetTypeImpl's indexed Section, Cell and Trigger accessors a Function shape. The
 * numbering differs from SheetRemover: 0 reads a section, 1 reads a cell, 2 inserts a cell, 3
 * inserts a section, 4 reads a trigger, and any other op inserts a trigger.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Function;

public final class SheetFunction implements Function {
    public final int op;
    public final SheetTypeImpl impl;

    public SheetFunction(SheetTypeImpl sheetTypeImpl, int i) {
        this.op = i;
        this.impl = sheetTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.op;
        // Unboxing runs first, so a null index throws whatever op is.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return this.impl.getSectionArray(intValue);
            case 1:
                return this.impl.getCellArray(intValue);
            case 2:
                return this.impl.insertNewCell(intValue);
            case 3:
                return this.impl.insertNewSection(intValue);
            case 4:
                return this.impl.getTriggerArray(intValue);
            default:
                // Ops of 5 and above, and negative ops, insert a new trigger.
                return this.impl.insertNewTrigger(intValue);
        }
    }
}
