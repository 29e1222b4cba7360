/*
 * Reads one value from an EscherDggRecord when get() runs: kinds 0 and 1 call two different static
 * helpers, and kinds 2 to 4 return the max shape id, the cluster count and the saved shape count.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDggRecord;

public final class DrawingGroupSupplier implements Supplier {
    public final int kind;
    public final EscherDggRecord record;
  
  
    public DrawingGroupSupplier(EscherDggRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return EscherDggRecord.c(record);
            case 1: return EscherDggRecord.b(record);
            case 2: return record.getShapeIdMax();
            case 3: return record.getNumIdClusters();
            case 4: return record.getNumShapesSaved();
            // Any kind other than 0 to 4 returns the saved drawing count.
            default: return record.getDrawingsSaved();
        }
    }
}
