/*
 * Defers one query on an EscherContainerRecord: kind 0 calls a static helper, and any other kind
 * asks whether it is a container record.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherContainerRecord;

public final class ContainerRecordSupplier implements Supplier {
    public final int kind;
    public final EscherContainerRecord record;
  
  
    public ContainerRecordSupplier(EscherContainerRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return EscherContainerRecord.a(record);
            // The boolean is autoboxed, so the caller gets a Boolean and must cast it back.
            default: return record.isContainerRecord();
        }
    }
}
