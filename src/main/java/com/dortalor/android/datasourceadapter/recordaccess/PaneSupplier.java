/*
 * Reads one of five PaneRecord values at get time: split positions for selectors 0 and 1, the top
 * row and left column for 2 and 3, and the active pane otherwise.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PaneRecord;

/**
 * Supplies one property of a {@link PaneRecord}, chosen by the selector.
 */
public final class PaneSupplier implements Supplier {
    public final PaneRecord record;
    public final int selector;

    public PaneSupplier( PaneRecord record, int selector ) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch ( this.selector ) {
            case 0:
                return this.record.getX();
            case 1:
                return this.record.getY();
            case 2:
                return this.record.getTopRow();
            case 3:
                return this.record.getLeftColumn();
            // Selector 4 and any value outside 0 to 3 return the active pane.
            default:
                return this.record.getActivePane();
        }
    }
}
