/*
 * Exposes a workbook views bean as an index-taking Function that either reads or inserts a
 * workbook view, as fixed by the selector.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;

public final class BookViewsArrayFunction implements Function {

    // 0 gets a workbook view, anything else inserts a new one.
    public final int selector;
    public final CTBookViewsImpl target;
    public BookViewsArrayFunction(CTBookViewsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Unboxing the argument means a null index throws NullPointerException and a non-Integer
        // throws ClassCastException.
        int i = (Integer) o;
        switch(selector) {
            case 0:
                return target.getWorkbookViewArray(i);
            default:
                return target.insertNewWorkbookView(i);
        }
    }
}
