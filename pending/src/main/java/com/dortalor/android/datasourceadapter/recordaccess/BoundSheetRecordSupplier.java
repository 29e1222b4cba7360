/*
 * Wraps one BoundSheetRecord with a selector fixed at construction, so a single Supplier class can
 * expose any of six record values. get reads the record again on every call and boxes primitive
 * results.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BoundSheetRecord;

public final class BoundSheetRecordSupplier implements Supplier {
   public final int mode;
   public final BoundSheetRecord record;

   public BoundSheetRecordSupplier(BoundSheetRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.getPositionOfBof();
      case 1:
         return BoundSheetRecord.a(this.record);
      case 2:
         return BoundSheetRecord.c(this.record);
      case 3:
         return this.record.getSheetname();
      case 4:
         return this.record.isHidden();
      // Any mode other than 0 to 4, negatives included, falls through to here and reports the
      // very-hidden flag.
      default:
         return this.record.isVeryHidden();
      }
   }
}
