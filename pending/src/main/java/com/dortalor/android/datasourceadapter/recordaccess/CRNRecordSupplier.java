/*
 * Selects one of four static CRNRecord accessors by mode and passes each the wrapped record. Modes
 * 0 to 2 pick fixed helpers, and every other mode uses the last one. Results are recomputed on
 * each call.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CRNRecord;

public final class CRNRecordSupplier implements Supplier {
   public final int mode;
   public final CRNRecord record;

   public CRNRecordSupplier(CRNRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return CRNRecord.c(this.record);
      case 1:
         return CRNRecord.a(this.record);
      case 2:
         return CRNRecord.b(this.record);
      default:
         return CRNRecord.d(this.record);
      }
   }
}
