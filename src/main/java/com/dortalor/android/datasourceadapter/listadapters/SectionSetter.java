/*
 * Replaces the element at an index of a SectionTypeImpl's Row, Trigger or Cell list, through
 * BiConsumer. The first argument is a boxed Integer index, and the second is the new element. Op 0
 * sets a row, 1 a trigger, and any other op a cell, matching SectionRemover and
 * SectionSizeSupplier.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.RowType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.BiConsumer;

public final class SectionSetter implements BiConsumer {
    public final int op;
    public final SectionTypeImpl impl;

    public SectionSetter(SectionTypeImpl sectionTypeImpl, int i) {
        this.op = i;
        this.impl = sectionTypeImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.op;
        // A null index throws NullPointerException before the element is cast.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // The second argument's type must match op, for example a RowType for op 0.
                // Otherwise the cast throws and the section is left unchanged.
                RowType rowType = (RowType) obj2;
                this.impl.setRowArray(intValue, rowType);
                return;
            case 1:
                TriggerType triggerType = (TriggerType) obj2;
                this.impl.setTriggerArray(intValue, triggerType);
                return;
            default:
                // Negative ops and ops of 2 and above need a CellType element.
                CellType cellType = (CellType) obj2;
                this.impl.setCellArray(intValue, cellType);
                return;
        }
    }
}
