/*
 * Pairs one ExOleObjStg with a fixed selector; get() reports whether the storage is compressed,
 * its persist id, its data length or its data, calling the matching method on each invocation.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ExOleObjStg;

public final class ExOleObjStgSupplier implements Supplier {
    public final int selector;
    public final ExOleObjStg target;

    public ExOleObjStgSupplier(ExOleObjStg exOleObjStg, int i) {
        this.selector = i;
        this.target = exOleObjStg;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.isCompressed();
            case 1:
                return this.target.getPersistId();
            case 2:
                return this.target.getDataLength();
            default:
                // Reached by 3 and by any unmatched selector.
                return this.target.getData();
        }
    }
}
