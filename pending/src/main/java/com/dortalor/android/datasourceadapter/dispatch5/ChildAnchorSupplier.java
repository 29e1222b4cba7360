/*
 * Reads one value of an EscherChildAnchorRecord when get() runs: kinds 1 to 4 give dx1, dy1, dx2
 * and dy2 in that order, and kind 0 a static helper result.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherChildAnchorRecord;

public final class ChildAnchorSupplier implements Supplier {
    public final int kind;
    public final EscherChildAnchorRecord record;
  
  
    public ChildAnchorSupplier(EscherChildAnchorRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        // Every kind above 3 or below 0 returns dy2, the same as kind 4.
        switch (kind) {
            case 0: return EscherChildAnchorRecord.a(record);
            case 1: return record.getDx1();
            case 2: return record.getDy1();
            case 3: return record.getDx2();
            default: return record.getDy2();
        }
    }
}
