/*
 * Exposes an Rst bean as a Supplier giving the current size of its rPh list or its r list as a
 * boxed Integer.
 */
package com.dortalor.android.datasourceadapter.spreadsheet;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstSizeSupplier implements Supplier {

    // 0 counts phonetic runs, anything else counts rich text runs.
    public final int selector;
    public final CTRstImpl target;
    public RstSizeSupplier(CTRstImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Pairs with RstRemover: the same selector value, 0 or any other, names the same list in
        // both classes.
        switch(selector) {
            case 0:
                return target.sizeOfRPhArray();
            default:
                return target.sizeOfRArray();
        }
    }
}
