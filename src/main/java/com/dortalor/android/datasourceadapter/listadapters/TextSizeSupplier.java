/*
 * Returns, through Supplier, the current size of one of a TextTypeImpl's four lists: Fld for op 0,
 * Cp for op 1, Pp for op 2, and Tp for any other op.
 */
package com.dortalor.android.datasourceadapter.listadapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

public final class TextSizeSupplier implements Supplier {
    public final int op;
    public final TextTypeImpl impl;

    public TextSizeSupplier(TextTypeImpl textTypeImpl, int i) {
        this.op = i;
        this.impl = textTypeImpl;
    }

    @Override
    public final Object get() {
        int i = this.op;
        switch (i) {
            case 0:
                // The size is read on every get and returned boxed, so it reflects later changes
                // to the text element.
                return this.impl.sizeOfFldArray();
            case 1:
                return this.impl.sizeOfCpArray();
            case 2:
                return this.impl.sizeOfPpArray();
            default:
                // Negative ops and ops of 3 and above report the Tp count.
                return this.impl.sizeOfTpArray();
        }
    }
}
