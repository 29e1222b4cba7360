/*
 * Lets callers pull the index code (mode 0), a static helper's value (mode 1) or, for every other
 * mode, the format string from one FormatRecord through the Supplier interface.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FormatRecord;

public final class FormatRecordSupplier implements Supplier {
   public final int mode;
   public final FormatRecord record;

   public FormatRecordSupplier(FormatRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.getIndexCode();
      case 1:
         return FormatRecord.a(this.record);
      default:
         return this.record.getFormatString();
      }
   }
}
