/*
 * Returns, through Supplier, how many rows (op 0), triggers (op 1) or cells (any other op) a
 * SectionTypeImpl holds. The numbering matches SectionRemover and SectionSetter, not
 * SectionFunction.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Supplier;

public final class SectionSizeSupplier implements Supplier {
    public final int op;
    public final SectionTypeImpl impl;

    public SectionSizeSupplier(SectionTypeImpl sectionTypeImpl, int i) {
        this.op = i;
        this.impl = sectionTypeImpl;
    }

    @Override
    public final Object get() {
        int i = this.op;
        switch (i) {
            case 0:
                // Each get reads the current size and returns it boxed.
                return this.impl.sizeOfRowArray();
            case 1:
                return this.impl.sizeOfTriggerArray();
            default:
                return this.impl.sizeOfCellArray();
        }
    }
}
