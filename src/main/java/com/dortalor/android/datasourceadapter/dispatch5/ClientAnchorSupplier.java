/*
 * Reads one field of an EscherClientAnchorRecord when get() runs: the flag for kind 0, col1, dx1,
 * row1 and dy1 for kinds 1 to 4, and col2, dx2, row2 and dy2 for kinds 5 to 8.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherClientAnchorRecord;

public final class ClientAnchorSupplier implements Supplier {
    public final int kind;
    public final EscherClientAnchorRecord record;
  
  
    public ClientAnchorSupplier(EscherClientAnchorRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return record.getFlag();
            case 1: return record.getCol1();
            case 2: return record.getDx1();
            case 3: return record.getRow1();
            case 4: return record.getDy1();
            case 5: return record.getCol2();
            case 6: return record.getDx2();
            case 7: return record.getRow2();
            case 8: return record.getDy2();
            // Kind 9 and any other unlisted kind return the remaining data.
            default: return record.getRemainingData();
        }
    }
}
