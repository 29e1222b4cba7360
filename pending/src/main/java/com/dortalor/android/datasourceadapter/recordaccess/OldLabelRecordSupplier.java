/*
 * Picks one OldLabelRecord value per mode: a static helper for 0, the string length for 1, and the
 * label value for any other mode. All of them are read when get is invoked.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldLabelRecord;

public final class OldLabelRecordSupplier implements Supplier {
   public final int mode;
   public final OldLabelRecord record;

   public OldLabelRecordSupplier(OldLabelRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return OldLabelRecord.a(this.record);
      case 1:
         return this.record.getStringLength();
      default:
         return this.record.getValue();
      }
   }
}
