/*
 * Turns a worksheet bean into a BiConsumer that stores a cols entry or a conditional formatting at
 * an Integer index.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetArraySetter implements BiConsumer {

    // 0 sets cols, anything else sets a conditional formatting.
    public final int selector;
    public final CTWorksheetImpl target;
    public WorksheetArraySetter(CTWorksheetImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Both arguments are cast before the bean is called: a null index throws NullPointerException,
     * and a value of the wrong element type for the selector throws ClassCastException.
     */
    @Override
    public final void accept(Object index, Object o) {
        int i = (Integer) index;
        switch(selector) {
            case 0:
                target.setColsArray(i, (CTCols)o);
                break;
            default:
                target.setConditionalFormattingArray(i, (CTConditionalFormatting)o);
                break;
        }
    }
}
