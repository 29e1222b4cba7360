/*
 * Defers a call to one of three GenericRecordUtil helpers until get is invoked. It holds an inner
 * Supplier, an int array and a String array and passes all three through unchanged.
 */
package com.dortalor.android.datasourceadapter.poiwriter;

import java.util.function.Supplier;

import org.apache.poi.util.GenericRecordUtil;

public final class RecordValueSupplier implements Supplier {
    public final int mode;
    public final Supplier supplier;
    /**
     * Held by reference exactly as the caller passed it; nothing here copies either array or
     * compares its length with names.
     */
    public final int[] indices;
    public final String[] names;

    public RecordValueSupplier(Supplier supplier, int[] indices, String[] names, int mode) {
        this.mode = mode;
        this.supplier = supplier;
        this.indices = indices;
        this.names = names;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Mode 0 calls c, mode 1 calls d and every other value calls a. Nothing is cached, so each
        // get runs the helper again.
        switch (this.mode) {
            case 0:
                return GenericRecordUtil.c(this.supplier, this.indices, this.names);
            case 1:
                return GenericRecordUtil.d(this.supplier, this.indices, this.names);
            default:
                return GenericRecordUtil.a(this.supplier, this.indices, this.names);
        }
    }
}
