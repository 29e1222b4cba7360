/*
 * Wraps a defined names bean as a Function taking an Integer index and returning the defined name
 * read or inserted at it.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class DefinedNamesArrayFunction implements Function {

    // 0 gets a defined name, anything else inserts a new one.
    public final int selector;
    public final CTDefinedNamesImpl target;
    public DefinedNamesArrayFunction(CTDefinedNamesImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Unboxing rejects a null index with NullPointerException; the bean receives the int
        // unchanged.
        int i = (Integer) o;
        switch(selector) {
            case 0:
                return target.getDefinedNameArray(i);
            default:
                return target.insertNewDefinedName(i);
        }
    }
}
