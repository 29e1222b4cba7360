/*
 * Holds an UnknownEscherRecord and returns its data from get() unless kind is 0, which goes to a
 * static helper on UnknownEscherRecord.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.UnknownEscherRecord;

public final class UnknownRecordSupplier implements Supplier {
    public final int kind;
    public final UnknownEscherRecord record;
  
  
    public UnknownRecordSupplier(UnknownEscherRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return UnknownEscherRecord.a(record);
            default: return record.getData();
        }
    }
}
