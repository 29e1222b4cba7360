/*
 * Wraps a shared items bean as a Function over its six item lists, m, s, b, e, n and d, reading or
 * inserting at an Integer index.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsArrayFunction implements Function {

    // Chooses which shared item kind is read or inserted.
    public final int selector;
    public final CTSharedItemsImpl target;
    public SharedItemsArrayFunction(CTSharedItemsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int i = (Integer) o;
        // Most lists take a get selector followed by its insert selector, as 1 and 2 for m; the n
        // list differs, with 0 reading and 9 inserting.
        switch(selector) {
            case 0:
                return target.getNArray(i);
            case 1:
                return target.getMArray(i);
            case 2:
                return target.insertNewM(i);
            case 3:
                return target.getSArray(i);
            case 4:
                return target.insertNewS(i);
            case 5:
                return target.getBArray(i);
            case 6:
                return target.insertNewB(i);
            case 7:
                return target.getEArray(i);
            case 8:
                return target.insertNewE(i);
            case 9:
                return target.insertNewN(i);
            case 10:
                return target.getDArray(i);
            // Selector 11 and any other unmatched value, including negatives, insert into the d
            // list.
            default:
                return target.insertNewD(i);
        }
    }
}
