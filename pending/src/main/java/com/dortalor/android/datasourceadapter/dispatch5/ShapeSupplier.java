/*
 * Holds an EscherSpRecord and, on get(), returns a static helper result for kind 0, the shape type
 * for 1, the shape id for 2, or the flags for any other kind.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSpRecord;

public final class ShapeSupplier implements Supplier {
    public final int kind;
    public final EscherSpRecord record;
  
  
    public ShapeSupplier(EscherSpRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return EscherSpRecord.a(record);
            case 1: return record.getShapeType();
            case 2: return record.getShapeId();
            default: return record.getFlags();
        }
    }
}
