/*
 * Exposes a worksheet bean as a Supplier of the current length of its cols list or its conditional
 * formatting list.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetSizeSupplier implements Supplier {

    // 0 counts cols, anything else counts conditional formattings.
    public final int selector;
    public final CTWorksheetImpl target;
    public WorksheetSizeSupplier(CTWorksheetImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The int count is boxed to Integer because get() returns Object under the raw Supplier
        // type.
        switch(selector) {
            case 0:
                return target.sizeOfColsArray();
            default:
                return target.sizeOfConditionalFormattingArray();
        }
    }
}
