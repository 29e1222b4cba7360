/*
 * Reads one of the four colors of an EscherSplitMenuColorsRecord when get() runs, or a static
 * helper result for kind 0.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSplitMenuColorsRecord;

public final class SplitMenuColorsSupplier implements Supplier {
    public final int kind;
    public final EscherSplitMenuColorsRecord record;
  
  
    public SplitMenuColorsSupplier(EscherSplitMenuColorsRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        // Kinds 1 to 3 pick colors 1 to 3, and kind 4 and any other unlisted kind fall through to
        // color 4.
        switch (kind) {
            case 0: return EscherSplitMenuColorsRecord.a(record);
            case 1: return record.getColor1();
            case 2: return record.getColor2();
            case 3: return record.getColor3();
            default: return record.getColor4();
        }
    }
}
