/*
 * Reads one of eight ColumnInfoRecord values on demand: the selector fixed at construction decides
 * which branch get takes, and each get call queries the record afresh, so later changes to the
 * record show up in the next result.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ColumnInfoRecord;

/**
 * Supplies one property of a {@link ColumnInfoRecord}, chosen by the selector.
 */
public final class ColumnInfoSupplier implements Supplier {
    public final ColumnInfoRecord record;
    public final int selector;

    /**
     * Takes the selector first and the record second, unlike DBCellSupplier and the other record
     * suppliers, which take the record first.
     */
    public ColumnInfoSupplier( int selector, ColumnInfoRecord record ) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch ( this.selector ) {
            case 0:
                return this.record.getFirstColumn();
            case 1:
                return this.record.getLastColumn();
            case 2:
                return this.record.getColumnWidth();
            case 3:
                return this.record.getXFIndex();
            case 4:
                return ColumnInfoRecord.a( this.record );
            case 5:
                return this.record.getHidden();
            case 6:
                return this.record.getOutlineLevel();
            // Any selector outside 0 to 6 lands here; for example 7, 8 and -1 all return the
            // collapsed flag.
            default:
                return this.record.getCollapsed();
        }
    }
}
