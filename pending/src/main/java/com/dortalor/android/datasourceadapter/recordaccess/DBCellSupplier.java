/*
 * Gives deferred access to one of two DBCellRecord values through the raw Supplier interface, so
 * callers receive Object and must cast.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DBCellRecord;

/**
 * Supplies one property of a {@link DBCellRecord}, chosen by the selector.
 */
public final class DBCellSupplier implements Supplier {
    public final DBCellRecord record;
    public final int selector;

    public DBCellSupplier( DBCellRecord record, int selector ) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch ( this.selector ) {
            case 0:
                return DBCellRecord.a( this.record );
            // Every selector except 0 takes this branch, so 1, 2 or -5 all yield the same value.
            default:
                return DBCellRecord.b( this.record );
        }
    }
}
