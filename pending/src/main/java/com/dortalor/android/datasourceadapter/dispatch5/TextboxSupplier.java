/*
 * Wraps an EscherTextboxRecord and yields a static helper result for kind 0, the boxed container
 * flag for kind 1, or the record data for every other kind.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherTextboxRecord;

public final class TextboxSupplier implements Supplier {
    public final int kind;
    public final EscherTextboxRecord record;
  
  
    public TextboxSupplier(EscherTextboxRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return EscherTextboxRecord.a(record);
            case 1: return record.isContainerRecord();
            default: return record.getData();
        }
    }
}
