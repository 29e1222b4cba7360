/*
 * Gives the row, column, BIFF2 flag or cell attributes of an OldCellRecord for modes 0 to 3. All
 * other modes return the XF index, boxed and read on each call.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldCellRecord;

public final class OldCellRecordSupplier implements Supplier {
   public final int mode;
   public final OldCellRecord record;

   public OldCellRecordSupplier(OldCellRecord record, int mode) {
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
      case 2:
         return this.record.isBiff2();
      case 3:
         return this.record.getCellAttrs();
      default:
         return this.record.getXFIndex();
      }
   }
}
