/*
 * Reads one of two WindowProtectRecord values each time get is called; selector 0 goes through the
 * static WindowProtectRecord.a, any other value through getProtect.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowProtectRecord;

/**
 * Supplies one property of a {@link WindowProtectRecord}, chosen by the selector.
 */
public final class WindowProtectSupplier implements Supplier {
    public final WindowProtectRecord record;
    public final int selector;

    /**
     * No argument is checked here; a null record makes the getProtect branch throw
     * NullPointerException.
     */
    public WindowProtectSupplier( WindowProtectRecord record, int selector ) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch ( this.selector ) {
            case 0:
                return WindowProtectRecord.a( this.record );
            default:
                return this.record.getProtect();
        }
    }
}
