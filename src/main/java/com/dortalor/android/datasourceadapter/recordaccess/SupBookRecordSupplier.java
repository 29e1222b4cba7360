/*
 * Exposes a SupBookRecord through Supplier. Modes 0 to 4 give the external and internal reference
 * flags, the URL, the sheet count and the sheet names, and any other mode gives the add-in
 * function flag. Each value is read when get runs.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.SupBookRecord;

public final class SupBookRecordSupplier implements Supplier {
   public final int mode;
   public final SupBookRecord record;

   public SupBookRecordSupplier(SupBookRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.isExternalReferences();
      case 1:
         return this.record.isInternalReferences();
      case 2:
         return this.record.getURL();
      case 3:
         return this.record.getNumberOfSheets();
      case 4:
         return this.record.getSheetNames();
      default:
         return this.record.isAddInFunctions();
      }
   }
}
