/*
 * Supplies one value of a TableRecord per mode: the range for 0 and the flags for 1. Modes 2, 3
 * and all others each call one of three static helpers applied to the record.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.TableRecord;

public final class TableRecordSupplier implements Supplier {
   public final int mode;
   public final TableRecord record;

   public TableRecordSupplier(TableRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.getRange();
      case 1:
         return this.record.getFlags();
      case 2:
         return TableRecord.c(this.record);
      case 3:
         return TableRecord.b(this.record);
      default:
         return TableRecord.a(this.record);
      }
   }
}
