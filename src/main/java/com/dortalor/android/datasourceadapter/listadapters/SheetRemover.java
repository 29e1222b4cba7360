/*
 * Removes the Cell, Section or Trigger at a boxed Integer index from a SheetTypeImpl, through
 * Consumer. Op 0 removes a cell, 1 a section, and any other op a trigger, the same numbering
 * SheetSetter and SheetSizeSupplier use.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Consumer;

public final class SheetRemover implements Consumer {
    public final int op;
    public final SheetTypeImpl impl;

    public SheetRemover(SheetTypeImpl sheetTypeImpl, int i) {
        this.op = i;
        this.impl = sheetTypeImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.op;
        // A null index throws NullPointerException before any removal.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                this.impl.removeCell(intValue);
                return;
            case 1:
                this.impl.removeSection(intValue);
                return;
            default:
                // Ops 2 and above, and negative ops, remove triggers.
                this.impl.removeTrigger(intValue);
                return;
        }
    }
}
