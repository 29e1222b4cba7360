/*
 * Pairs one DateTimeMCAtom with a fixed selector; get() returns the position for 0 and the index
 * for any other value, negatives included, read from the atom on every call.
 */
package com.dortalor.android.datasourceadapter.hslf;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.DateTimeMCAtom;

public final class DateTimeMCSupplier implements Supplier {
    public final int selector;
    public final DateTimeMCAtom target;

    public DateTimeMCSupplier(DateTimeMCAtom dateTimeMCAtom, int i) {
        this.selector = i;
        this.target = dateTimeMCAtom;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.getPosition();
            default:
                return this.target.getIndex();
        }
    }
}
