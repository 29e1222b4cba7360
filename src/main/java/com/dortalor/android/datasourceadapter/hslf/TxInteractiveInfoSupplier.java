/*
 * Pairs one TxInteractiveInfoAtom with a fixed selector; get() returns the start index for 0 and
 * the end index for any other value, so reading both ends of the range takes two suppliers.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TxInteractiveInfoAtom;

public final class TxInteractiveInfoSupplier implements Supplier {
    public final int selector;
    public final TxInteractiveInfoAtom target;

    public TxInteractiveInfoSupplier(TxInteractiveInfoAtom txInteractiveInfoAtom, int i) {
        this.selector = i;
        this.target = txInteractiveInfoAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getStartIndex();
            default:
                return this.target.getEndIndex();
        }
    }
}
