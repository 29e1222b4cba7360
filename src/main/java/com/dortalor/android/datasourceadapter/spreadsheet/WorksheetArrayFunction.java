/*
 * Exposes a worksheet bean as a Function over its cols list and its conditional formatting list,
 * reading or inserting at an Integer index.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetArrayFunction implements Function {

    // Chooses between getting or inserting cols and conditional formattings.
    public final int selector;
    public final CTWorksheetImpl target;
    public WorksheetArrayFunction(CTWorksheetImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int i = (Integer) o;
        // Among 0 to 3, even selectors read and odd ones insert; values outside that range, like 4
        // or -1, insert a conditional formatting.
        switch(selector) {
            case 0:
                return target.getColsArray(i);
            case 1:
                return target.insertNewCols(i);
            case 2:
                return target.getConditionalFormattingArray(i);
            default:
                return target.insertNewConditionalFormatting(i);
        }
    }
}
