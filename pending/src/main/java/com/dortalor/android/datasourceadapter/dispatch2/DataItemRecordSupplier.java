/*
 * Wraps one DataItemRecord with a fixed selector so that a chosen static accessor of that record
 * can be handed out as a raw Supplier. Each get() call re-runs the accessor and caches nothing.
 */
package com.dortalor.android.datasourceadapter.dispatch2;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.DataItemRecord;

public final class DataItemRecordSupplier implements Supplier {
   // selects which accessor get() delegates to
   public final int kind;
   /**
    * Passed unchanged to the accessor on every get(); no null check is made here.
    */
   public final DataItemRecord record;

   public DataItemRecordSupplier(DataItemRecord record, int kind) {
      this.kind = kind;
      this.record = record;
   }

   @Override
   public final Object get() {
      Object value;
      switch(this.kind) {
      case 0:
         value = DataItemRecord.f(this.record);
         break;
      case 1:
         value = DataItemRecord.a(this.record);
         break;
      case 2:
         value = DataItemRecord.c(this.record);
         break;
      case 3:
         value = DataItemRecord.e(this.record);
         break;
      case 4:
         value = DataItemRecord.d(this.record);
         break;
      // Any kind outside 0 to 4, such as 5 or -1, lands here.
      default:
         value = DataItemRecord.b(this.record);
      }

      return value;
   }
}
