/*
 * Replaces the element at an index of a RowTypeImpl's Trigger or Cell list, through BiConsumer.
 * The first argument is a boxed Integer index, and the second is the replacement element. Op 0
 * sets a trigger and any other op sets a cell, matching RowRemover.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.BiConsumer;

public final class RowSetter implements BiConsumer {
    public final int op;
    public final RowTypeImpl impl;

    public RowSetter(RowTypeImpl rowTypeImpl, int i) {
        this.op = i;
        this.impl = rowTypeImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.op;
        // Unboxing runs first, so a null index fails before the element is cast.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // The element must be a TriggerType, or the cast throws ClassCastException and the
                // row is not changed.
                TriggerType triggerType = (TriggerType) obj2;
                this.impl.setTriggerArray(intValue, triggerType);
                return;
            default:
                // A non-CellType element throws ClassCastException before setCellArray runs.
                CellType cellType = (CellType) obj2;
                this.impl.setCellArray(intValue, cellType);
                return;
        }
    }
}
