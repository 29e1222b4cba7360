/*
 * Exposes one of two values of a CFHeader12Record, chosen by the mode fixed at construction;
 * nothing is cached, so each get call queries the record again.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeader12Record;

public final class CFHeader12RecordSupplier implements Supplier {
   public final int mode;
   public final CFHeader12Record record;

   public CFHeader12RecordSupplier(CFHeader12Record record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return CFHeader12Record.a(this.record);
      default:
         return this.record.getFutureHeader();
      }
   }
}
