/*
 * Removes the Trigger (op 0) or Cell (any other op) at a boxed Integer index from a RowTypeImpl,
 * through the Consumer interface. Op 0 here matches the trigger ops of RowSetter and
 * RowSizeSupplier.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Consumer;

public final class RowRemover implements Consumer {
    public final int op;
    public final RowTypeImpl impl;

    public RowRemover(RowTypeImpl rowTypeImpl, int i) {
        this.op = i;
        this.impl = rowTypeImpl;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.op;
        // A null index throws NullPointerException, so nothing is removed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                this.impl.removeTrigger(intValue);
                return;
            default:
                this.impl.removeCell(intValue);
                return;
        }
    }
}
