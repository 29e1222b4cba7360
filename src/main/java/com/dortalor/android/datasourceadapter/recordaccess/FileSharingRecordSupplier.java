/*
 * Returns the read-only setting or the password value of a FileSharingRecord. Mode 2 and every
 * other unlisted mode return the user name, and the record is read whenever get is called.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FileSharingRecord;

public final class FileSharingRecordSupplier implements Supplier {
   public final int mode;
   public final FileSharingRecord record;

   public FileSharingRecordSupplier(FileSharingRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.getReadOnly();
      case 1:
         return this.record.getPassword();
      default:
         return this.record.getUsername();
      }
   }
}
