/*
 * Returns, on each get, either the break count of a PageBreakRecord for selector 0 or the result
 * of the static PageBreakRecord.a for any other selector; nothing is cached between calls.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.PageBreakRecord;

/**
 * Supplies one property of a {@link PageBreakRecord}, chosen by the selector.
 */
public final class PageBreakSupplier implements Supplier {
    public final PageBreakRecord record;
    public final int selector;

    public PageBreakSupplier( PageBreakRecord record, int selector ) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch ( this.selector ) {
            case 0:
                // A primitive result is boxed here because get returns Object.
                return this.record.getNumBreaks();
            default:
                return PageBreakRecord.a( this.record );
        }
    }
}
