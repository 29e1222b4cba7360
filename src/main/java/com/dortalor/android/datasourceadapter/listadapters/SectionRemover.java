/*
 * Removes the Row, Trigger or Cell at a boxed Integer index from a SectionTypeImpl, through
 * Consumer. Op 0 removes a row, 1 a trigger, and any other op a cell, the same numbering
 * SectionSetter and SectionSizeSupplier use.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Consumer;

public final class SectionRemover implements Consumer {
    public final int op;
    public final SectionTypeImpl impl;

    public SectionRemover(SectionTypeImpl sectionTypeImpl, int i) {
        this.op = i;
        this.impl = sectionTypeImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.op;
        // Unboxing runs before the switch, so a null index throws before anything is removed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                this.impl.removeRow(intValue);
                return;
            case 1:
                this.impl.removeTrigger(intValue);
                return;
            default:
                // Ops 2 and above, and negative ops, remove cells.
                this.impl.removeCell(intValue);
                return;
        }
    }
}
