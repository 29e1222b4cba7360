/*
 * Returns on demand one of seven WindowTwoRecord values: option flags, top row, left column,
 * header colour, page-break zoom and normal zoom, or the reserved field for any selector from 6
 * upward or below 0.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowTwoRecord;

/**
 * Supplies one property of a {@link WindowTwoRecord}, chosen by the selector.
 */
public final class WindowTwoSupplier implements Supplier {
    public final WindowTwoRecord record;
    public final int selector;

    public WindowTwoSupplier( WindowTwoRecord record, int selector ) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        // The record is read on each call, so two get calls can differ if the record is modified
        // in between.
        switch ( this.selector ) {
            case 0:
                return this.record.getOptions();
            case 1:
                return this.record.getTopRow();
            case 2:
                return this.record.getLeftCol();
            case 3:
                return this.record.getHeaderColor();
            case 4:
                return this.record.getPageBreakZoom();
            case 5:
                return this.record.getNormalZoom();
            default:
                return this.record.getReserved();
        }
    }
}
