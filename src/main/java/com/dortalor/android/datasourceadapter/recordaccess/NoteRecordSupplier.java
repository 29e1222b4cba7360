/*
 * Supplies a cell note's row, column, flags or shape id. Mode 4 and any other value return its
 * author, and the NoteRecord is read at call time rather than at construction.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NoteRecord;

public final class NoteRecordSupplier implements Supplier {
   public final int mode;
   public final NoteRecord record;

   public NoteRecordSupplier(NoteRecord record, int mode) {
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
         return this.record.getFlags();
      case 3:
         return this.record.getShapeId();
      default:
         return this.record.getAuthor();
      }
   }
}
