/*
 * Turns a dxfs bean into a Function from an Integer index to the dxf entry read or inserted at
 * that index.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfsArrayFunction implements Function {

    // 0 gets a differential format, anything else inserts a new one.
    public final int selector;
    public final CTDxfsImpl target;
    public DxfsArrayFunction(CTDxfsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int i = (Integer) o;
        // The selector is final, so one instance always performs the same kind of call on the same
        // bean.
        switch(selector) {
            case 0:
                return target.getDxfArray(i);
            default:
                return target.insertNewDxf(i);
        }
    }
}
