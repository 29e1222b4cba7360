/*
 * Wraps an AbstractEscherOptRecord and returns on demand a static helper result for kind 0, the
 * boxed container flag for kind 1, or the escher property list for any other kind.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.AbstractEscherOptRecord;

public final class OptRecordSupplier implements Supplier {
    public final int kind;
    public final AbstractEscherOptRecord record;
  
  
    public OptRecordSupplier(AbstractEscherOptRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return AbstractEscherOptRecord.b(record);
            case 1: return record.isContainerRecord();
            default: return record.getEscherProperties();
        }
    }
}
