/*
 * Reads one value of an EscherSpgrRecord when get() runs: kind 0 calls a static helper, and kinds
 * 1 to 3 give rectX1, rectY1 and rectX2.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSpgrRecord;

public final class ShapeGroupSupplier implements Supplier {
    public final int kind;
    public final EscherSpgrRecord record;
  
  
    public ShapeGroupSupplier(EscherSpgrRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return EscherSpgrRecord.a(record);
            case 1: return record.getRectX1();
            case 2: return record.getRectY1();
            case 3: return record.getRectX2();
            // Kind 4 and every unlisted kind return rectY2.
            default: return record.getRectY2();
        }
    }
}
