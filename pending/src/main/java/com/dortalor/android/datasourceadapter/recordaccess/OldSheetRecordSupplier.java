/*
 * Gives Supplier access to an OldSheetRecord. Mode 0 yields the BOF position, modes 1 and 2 go
 * through two static helpers, and all other modes return the sheet name. Each value is read again
 * on every call.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldSheetRecord;

public final class OldSheetRecordSupplier implements Supplier {
   public final int mode;
   public final OldSheetRecord record;

   public OldSheetRecordSupplier(OldSheetRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.getPositionOfBof();
      case 1:
         return OldSheetRecord.b(this.record);
      case 2:
         return OldSheetRecord.a(this.record);
      default:
         return this.record.getSheetname();
      }
   }
}
