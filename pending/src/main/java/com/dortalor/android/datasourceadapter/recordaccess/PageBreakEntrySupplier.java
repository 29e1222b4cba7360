/*
 * Wraps a single PageBreakRecord.Break entry and, on each get, returns one of three values from
 * static methods on Break, which receive the entry as their argument instead of being called on
 * it.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PageBreakRecord;

/**
 * Supplies one property of a page break entry, chosen by the selector.
 */
public final class PageBreakEntrySupplier implements Supplier {
    public final PageBreakRecord.Break breakEntry;
    public final int selector;

    public PageBreakEntrySupplier( PageBreakRecord.Break breakEntry, int selector ) {
        this.selector = selector;
        this.breakEntry = breakEntry;
    }

    @Override
    public final Object get() {
        switch ( this.selector ) {
            case 0:
                return PageBreakRecord.Break.c( this.breakEntry );
            case 1:
                return PageBreakRecord.Break.a( this.breakEntry );
            // Selectors other than 0 and 1 fall through to here, negative ones included.
            default:
                return PageBreakRecord.Break.b( this.breakEntry );
        }
    }
}
