/*
 * Pairs one VBAInfoAtom with a fixed selector; get() returns the persist id reference, whether
 * macros are present, or the version, with 2 and any unmatched value falling to the version.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.VBAInfoAtom;

public final class VBAInfoSupplier implements Supplier {
    public final int selector;
    public final VBAInfoAtom target;

    public VBAInfoSupplier(VBAInfoAtom vBAInfoAtom, int i) {
        this.selector = i;
        this.target = vBAInfoAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getPersistIdRef();
            case 1:
                return this.target.isHasMacros();
            default:
                return this.target.getVersion();
        }
    }
}
