/*
 * Wraps an items bean as a Function from an Integer index to the item read or inserted at that
 * index.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;

public final class ItemsArrayFunction implements Function {

    // 0 gets an item, anything else inserts a new one.
    public final int selector;
    public final CTItemsImpl target;
    public ItemsArrayFunction(CTItemsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        int i = (Integer) o;
        // Selector 0 is the only reading value; every other int, including negatives, reaches the
        // inserting default.
        switch(selector) {
            case 0:
                return target.getItemArray(i);
            default:
                return target.insertNewItem(i);
        }
    }
}
