/*
 * Reports, through Supplier, how many masters (op 0) or master shortcuts (any other op) a
 * MastersTypeImpl holds.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Supplier;

public final class MasterSizeSupplier implements Supplier {
    public final int op;
    public final MastersTypeImpl impl;

    public MasterSizeSupplier(MastersTypeImpl mastersTypeImpl, int i) {
        this.op = i;
        this.impl = mastersTypeImpl;
    }

    @Override
    public final Object get() {
        int i = this.op;
        switch (i) {
            case 0:
                // The count is read anew on each get and returned boxed as an Integer, so it
                // reflects later inserts and removals.
                return this.impl.sizeOfMasterArray();
            default:
                return this.impl.sizeOfMasterShortcutArray();
        }
    }
}
