/*
 * Delivers one of four GutsRecord values on request: gutter sizes for selectors 0 and 1, maximum
 * outline levels for 2 and 3.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.GutsRecord;

/**
 * Supplies one property of a {@link GutsRecord}, chosen by the selector.
 */
public final class GutsRecordSupplier implements Supplier {
    public final GutsRecord record;
    public final int selector;

    public GutsRecordSupplier( GutsRecord record, int selector ) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch ( this.selector ) {
            case 0:
                return this.record.getLeftRowGutter();
            case 1:
                return this.record.getTopColGutter();
            case 2:
                return this.record.getRowLevelMax();
            // Every selector other than 0, 1 and 2 ends here, so 3 and, for example, 9 both return
            // the column level maximum.
            default:
                return this.record.getColLevelMax();
        }
    }
}
