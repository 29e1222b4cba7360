/*
 * For mode 0, returns a static NumberRecord helper's result for the wrapped record. Every other
 * mode returns the cell's numeric value, boxed and read when get runs.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NumberRecord;

public final class NumberRecordSupplier implements Supplier {
   public final int mode;
   public final NumberRecord record;

   public NumberRecordSupplier(NumberRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return NumberRecord.a(this.record);
      default:
         return this.record.getValue();
      }
   }
}
