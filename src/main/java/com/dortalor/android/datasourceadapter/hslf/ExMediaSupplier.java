/*
 * Pairs one ExMediaAtom with a fixed selector; get() returns the object id for 0 and the mask for
 * every other value, reading the atom again each time.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ExMediaAtom;

public final class ExMediaSupplier implements Supplier {
    public final int selector;
    public final ExMediaAtom target;

    public ExMediaSupplier(ExMediaAtom exMediaAtom, int i) {
        this.selector = i;
        this.target = exMediaAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getObjectId();
            default:
                return this.target.getMask();
        }
    }
}
