/*
 * Returns either the default country for selector 0 or the current country for any other selector
 * of a CountryRecord, reading the record at each get rather than at construction.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CountryRecord;

/**
 * Supplies one property of a {@link CountryRecord}, chosen by the selector.
 */
public final class CountrySupplier implements Supplier {
    public final CountryRecord record;
    public final int selector;

    public CountrySupplier( CountryRecord record, int selector ) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch ( this.selector ) {
            case 0:
                // The primitive result is boxed because get returns Object.
                return this.record.getDefaultCountry();
            default:
                return this.record.getCurrentCountry();
        }
    }
}
