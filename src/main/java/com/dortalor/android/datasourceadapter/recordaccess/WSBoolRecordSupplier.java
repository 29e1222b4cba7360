/*
 * Returns getWSBool1 for mode 0 and getWSBool2 for any other mode from the wrapped WSBoolRecord,
 * boxed because Supplier.get returns Object and read again on every call.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WSBoolRecord;

public final class WSBoolRecordSupplier implements Supplier {
   public final int mode;
   public final WSBoolRecord record;

   public WSBoolRecordSupplier(WSBoolRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.getWSBool1();
      default:
         return this.record.getWSBool2();
      }
   }
}
