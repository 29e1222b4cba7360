/*
 * Pairs one TxMasterStyleAtom with a fixed selector; get() returns the paragraph styles for 0 and
 * the character styles for every other value, calling the atom's getter on each invocation.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TxMasterStyleAtom;

public final class TxMasterStyleSupplier implements Supplier {
    public final int selector;
    public final TxMasterStyleAtom target;

    public TxMasterStyleSupplier(TxMasterStyleAtom txMasterStyleAtom, int i) {
        this.selector = i;
        this.target = txMasterStyleAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getParagraphStyles();
            default:
                return this.target.getCharacterStyles();
        }
    }
}
