/*
 * Reads one value of any EscherRecord on demand: the record id, version, instance or options, or
 * the record size for kind 4 and any unlisted kind.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherRecord;

public final class RecordSupplier implements Supplier {
    public final int kind;
    public final EscherRecord record;
  
  
    public RecordSupplier(EscherRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        // The field is typed as the base EscherRecord, so an instance of any subclass can be
        // passed in.
        switch (kind) {
            case 0: return record.getRecordId();
            case 1: return record.getVersion();
            case 2: return record.getInstance();
            case 3: return record.getOptions();
            default: return record.getRecordSize();
        }
    }
}
