/*
 * Exposes one field of an EscherBSERecord through a Supplier and picks among fifteen getters by
 * kind: the blip and picture types for Win32 and MacOS, tag, size, ref, offset, usage, name, the
 * two unused fields, the nested blip record, the remaining data and the uid.
 */
package com.dortalor.android.datasourceadapter.dispatch5;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;

public final class BseRecordSupplier implements Supplier {
    public final int kind;
    public final EscherBSERecord record;
  
  
    public BseRecordSupplier(EscherBSERecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }
    @Override
    public final Object get() {
        // Kinds 0 to 13 map one-to-one to the cases below; 14 and every other value, including
        // negatives, return the uid.
        switch (kind) {
            case 0: return record.getBlipTypeWin32();
            case 1: return record.getTag();
            case 2: return record.getSize();
            case 3: return record.getRef();
            case 4: return record.getOffset();
            case 5: return record.getUsage();
            case 6: return record.getName();
            case 7: return record.getUnused2();
            case 8: return record.getUnused3();
            case 9: return record.getBlipRecord();
            case 10: return record.getRemainingData();
            case 11: return record.getPictureTypeWin32();
            case 12: return record.getBlipTypeMacOS();
            case 13: return record.getPictureTypeMacOS();
            default: return record.getUid();
        }
    }
}
