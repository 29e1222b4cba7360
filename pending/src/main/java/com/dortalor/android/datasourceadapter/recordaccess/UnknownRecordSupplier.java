/*
 * For a wrapped UnknownRecord, mode 1 returns the record's sid, boxed. Mode 0 and every other mode
 * call two static helpers of UnknownRecord, and nothing is cached between calls.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.UnknownRecord;

public final class UnknownRecordSupplier implements Supplier {
   public final int mode;
   public final UnknownRecord record;

   public UnknownRecordSupplier(UnknownRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return UnknownRecord.b(this.record);
      case 1:
         return this.record.getSid();
      default:
         return UnknownRecord.a(this.record);
      }
   }
}
