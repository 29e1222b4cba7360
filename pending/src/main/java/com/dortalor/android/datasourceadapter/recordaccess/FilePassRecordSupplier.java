/*
 * Supplies a static FilePassRecord helper's result for mode 0, or the record's encryption info for
 * any other mode, reading the record again on each get call.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FilePassRecord;

public final class FilePassRecordSupplier implements Supplier {
   public final int mode;
   public final FilePassRecord record;

   public FilePassRecordSupplier(FilePassRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return FilePassRecord.a(this.record);
      default:
         return this.record.getEncryptionInfo();
      }
   }
}
