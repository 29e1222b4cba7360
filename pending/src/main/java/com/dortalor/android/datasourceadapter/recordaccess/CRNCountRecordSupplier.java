/*
 * Exposes either the CRN count of a CRNCountRecord for mode 0 or, for any other mode, the result
 * of a static CRNCountRecord helper given the record. Both are computed again on every get call.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CRNCountRecord;

public final class CRNCountRecordSupplier implements Supplier {
   public final int mode;
   public final CRNCountRecord record;

   public CRNCountRecordSupplier(CRNCountRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.getNumberOfCRNs();
      default:
         return CRNCountRecord.a(this.record);
      }
   }
}
