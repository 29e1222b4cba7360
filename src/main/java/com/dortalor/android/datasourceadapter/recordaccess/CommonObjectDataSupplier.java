/*
 * Exposes one of six CommonObjectDataSubRecord fields on demand: the selector fixed at
 * construction picks the getter, and the sub-record is queried anew on every get, so results
 * follow later changes to it.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CommonObjectDataSubRecord;

/**
 * Supplies one property of a {@link CommonObjectDataSubRecord}, chosen by the selector.
 */
public final class CommonObjectDataSupplier implements Supplier {
    public final CommonObjectDataSubRecord record;
    public final int selector;

    public CommonObjectDataSupplier( CommonObjectDataSubRecord record, int selector ) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch ( this.selector ) {
            case 0:
                return this.record.getObjectType();
            case 1:
                return this.record.getObjectId();
            case 2:
                return this.record.getOption();
            case 3:
                return this.record.getReserved1();
            case 4:
                return this.record.getReserved2();
            // Selectors 5 and above, and any negative selector, read the third reserved field.
            default:
                return this.record.getReserved3();
        }
    }
}
