/*
 * Holds an EscherDgRecord and returns, by kind, a static helper result (0), the shape count (1),
 * the last shape id (2) or the drawing group id (any other kind).
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDgRecord;

public final class DrawingSupplier implements Supplier {
    public final int kind;
    public final EscherDgRecord record;
  
  
    public DrawingSupplier(EscherDgRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return EscherDgRecord.a(record);
            case 1: return record.getNumShapes();
            case 2: return record.getLastMSOSPID();
            default: return record.getDrawingGroupId();
        }
    }
}
