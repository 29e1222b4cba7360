/*
 * Wraps a worksheet bean as a Consumer that removes the cols entry or the conditional formatting
 * at an Integer index.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetArrayRemover implements Consumer {

    // 0 removes cols, anything else removes a conditional formatting.
    public final int selector;
    public final CTWorksheetImpl target;
    public WorksheetArrayRemover(CTWorksheetImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int i = (Integer) o;
        // Uses the same 0 and non-zero split as WorksheetSizeSupplier and WorksheetArraySetter, so
        // one selector value names one list across all three.
        switch(selector) {
            case 0:
                target.removeCols(i);
                break;
            default:
                target.removeConditionalFormatting(i);
                break;
        }
    }
}
