/*
 * Chooses between two static ObjRecord helpers, both given the wrapped record. Mode 0 uses one and
 * every other mode uses the other, and each is evaluated only when get is called.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ObjRecord;

public final class ObjRecordSupplier implements Supplier {
   public final int mode;
   public final ObjRecord record;

   public ObjRecordSupplier(ObjRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return ObjRecord.a(this.record);
      default:
         return ObjRecord.b(this.record);
      }
   }
}
