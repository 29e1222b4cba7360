/*
 * Gives a PagesTypeImpl's indexed Page accessors a Function shape: op 0 reads the page at the
 * index, and any other op inserts a new one.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;

import java.util.function.Function;

public final class PageFunction implements Function {
    public final int op;
    public final PagesTypeImpl impl;

    public PageFunction(PagesTypeImpl pagesTypeImpl, int i) {
        this.op = i;
        this.impl = pagesTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.op;
        // A null index throws NullPointerException before either call runs.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return this.impl.getPageArray(intValue);
            default:
                // Returns the newly inserted page, so the caller can fill it in.
                return this.impl.insertNewPage(intValue);
        }
    }
}
