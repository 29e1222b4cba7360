/*
 * Wraps a borders bean as a Function from an Integer index to the border read or inserted there.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;

public final class BordersArrayFunction implements Function {

    // 0 gets a border, anything else inserts a new one.
    public final int selector;
    public final CTBordersImpl target;
    public BordersArrayFunction(CTBordersImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int i = (Integer) o;
        // Only selector 0 reads; 1, -1 or any other value inserts, so a wrong selector adds a
        // border instead of throwing.
        switch(selector) {
            case 0:
                return target.getBorderArray(i);
            default:
                return target.insertNewBorder(i);
        }
    }
}
