/*
 * Supplies the row (mode 0), the column (mode 1) or, for any other mode, the XF index of a
 * CellRecord, boxed and read from the record each time get runs.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CellRecord;

public final class CellRecordSupplier implements Supplier {
   public final int mode;
   public final CellRecord record;

   public CellRecordSupplier(CellRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.getRow();
      case 1:
         return this.record.getColumn();
      default:
         return this.record.getXFIndex();
      }
   }
}
