/*
 * Holds an EscherBlipRecord and a kind fixed at construction; get() returns a static helper result
 * for kind 0 and the picture data for any other kind.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBlipRecord;

public final class BlipRecordSupplier implements Supplier {
    public final int kind;
    public final EscherBlipRecord record;
  
  
    public BlipRecordSupplier(EscherBlipRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return EscherBlipRecord.a(record);
            default: return record.getPicturedata();
        }
    }
}
