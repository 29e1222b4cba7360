/*
 * Exposes the indexed Connect accessors of a ConnectsTypeImpl as a Function that takes a boxed
 * Integer index.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;

import java.util.function.Function;

public final class ConnectFunction implements Function {
    public final int op;
    public final ConnectsTypeImpl impl;

    public ConnectFunction(ConnectsTypeImpl connectsTypeImpl, int i) {
        this.op = i;
        this.impl = connectsTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.op;
        // Unboxing runs before the switch, so a null input throws NullPointerException whatever op
        // is.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return this.impl.getConnectArray(intValue);
            // Any op other than 0 inserts a new Connect at the index and returns it, instead of
            // reading the existing one.
            default:
                return this.impl.insertNewConnect(intValue);
        }
    }
}
