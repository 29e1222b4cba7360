/*
 * Returns, through Supplier, how many cells (op 0), sections (op 1) or triggers (any other op) a
 * SheetTypeImpl holds. The numbering matches SheetRemover and SheetSetter.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Supplier;

public final class SheetSizeSupplier implements Supplier {
    public final int op;
    public final SheetTypeImpl impl;

    public SheetSizeSupplier(SheetTypeImpl sheetTypeImpl, int i) {
        this.op = i;
        this.impl = sheetTypeImpl;
    }

    @Override
    public final Object get() {
        int i = this.op;
        switch (i) {
            case 0:
                // The size is read on each get and returned boxed as an Integer.
                return this.impl.sizeOfCellArray();
            case 1:
                return this.impl.sizeOfSectionArray();
            default:
                return this.impl.sizeOfTriggerArray();
        }
    }
}
