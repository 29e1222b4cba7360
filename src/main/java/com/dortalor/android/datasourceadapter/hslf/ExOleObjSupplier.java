/*
 * Pairs one ExOleObjAtom with a fixed selector; get() returns the draw aspect, type, object id,
 * subtype, storage data reference or options as an Object, reading the atom again on every call.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ExOleObjAtom;

public final class ExOleObjSupplier implements Supplier {
    public final int selector;
    public final ExOleObjAtom target;

    public ExOleObjSupplier(ExOleObjAtom exOleObjAtom, int i) {
        this.selector = i;
        this.target = exOleObjAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getDrawAspect();
            case 1:
                return this.target.getType();
            case 2:
                return this.target.getObjID();
            case 3:
                return this.target.getSubType();
            case 4:
                return this.target.getObjStgDataRef();
            default:
                // Selector 5 and all values outside 0–4 return the options.
                return this.target.getOptions();
        }
    }
}
