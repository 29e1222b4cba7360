/*
 * Returns, through Supplier, how many triggers (op 0) or cells (any other op) a RowTypeImpl holds.
 * The op numbering matches RowRemover and RowSetter.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Supplier;

public final class RowSizeSupplier implements Supplier {
    public final int op;
    public final RowTypeImpl impl;

    public RowSizeSupplier(RowTypeImpl rowTypeImpl, int i) {
        this.op = i;
        this.impl = rowTypeImpl;
    }

    @Override
    public final Object get() {
        int i = this.op;
        switch (i) {
            case 0:
                // The int size is boxed on return and read on every get.
                return this.impl.sizeOfTriggerArray();
            default:
                return this.impl.sizeOfCellArray();
        }
    }
}
