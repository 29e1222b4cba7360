/*
 * Maps each mode to one of six static TableStylesRecord helpers, each given the wrapped record, so
 * a single Supplier class covers all of them. The mapping does not follow the helpers' letter
 * order; mode 0 uses d and mode 2 uses a.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.TableStylesRecord;

public final class TableStylesRecordSupplier implements Supplier {
   public final int mode;
   public final TableStylesRecord record;

   public TableStylesRecordSupplier(TableStylesRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return TableStylesRecord.d(this.record);
      case 1:
         return TableStylesRecord.e(this.record);
      case 2:
         return TableStylesRecord.a(this.record);
      case 3:
         return TableStylesRecord.f(this.record);
      case 4:
         return TableStylesRecord.c(this.record);
      // Mode 5 and every unlisted mode use helper b.
      default:
         return TableStylesRecord.b(this.record);
      }
   }
}
