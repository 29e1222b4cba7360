/*
 * Gives a CellTypeImpl's RefBy accessors a Function shape, taking a boxed Integer index. Op 0
 * reads the RefBy at that index; any other op inserts a new one.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;

import java.util.function.Function;

public final class RefByFunction implements Function {
    public final int op;
    public final CellTypeImpl impl;

    public RefByFunction(CellTypeImpl cellTypeImpl, int i) {
        this.op = i;
        this.impl = cellTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.op;
        // A null index fails while unboxing, before the switch is reached.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return this.impl.getRefByArray(intValue);
            default:
                return this.impl.insertNewRefBy(intValue);
        }
    }
}
