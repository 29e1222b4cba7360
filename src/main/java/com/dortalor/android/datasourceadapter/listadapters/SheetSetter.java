/*
 * Replaces the element at an index of a SheetTypeImpl's Cell, Section or Trigger list, through
 * BiConsumer. The first argument is a boxed Integer index, and the second is the new element. Op 0
 * sets a cell, 1 a section, and any other op a trigger, matching SheetRemover and
 * SheetSizeSupplier.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.SectionType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.BiConsumer;

public final class SheetSetter implements BiConsumer {
    public final int op;
    public final SheetTypeImpl impl;

    public SheetSetter(SheetTypeImpl sheetTypeImpl, int i) {
        this.op = i;
        this.impl = sheetTypeImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.op;
        // A null index throws NullPointerException before the element is cast.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // The element's type must match op, for example a CellType for op 0. Otherwise the
                // cast throws and the sheet is unchanged.
                CellType cellType = (CellType) obj2;
                this.impl.setCellArray(intValue, cellType);
                return;
            case 1:
                SectionType sectionType = (SectionType) obj2;
                this.impl.setSectionArray(intValue, sectionType);
                return;
            default:
                // Negative ops and ops of 2 and above need a TriggerType element.
                TriggerType triggerType = (TriggerType) obj2;
                this.impl.setTriggerArray(intValue, triggerType);
                return;
        }
    }
}
