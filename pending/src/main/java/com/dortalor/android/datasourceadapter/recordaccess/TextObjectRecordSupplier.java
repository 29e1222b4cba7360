/*
 * Exposes a TextObjectRecord through Supplier. Modes 0 to 4 return the two alignments, the lock
 * flag, the orientation and the string. Modes 5 to 7 and the default call four static helpers of
 * the record class.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.TextObjectRecord;

public final class TextObjectRecordSupplier implements Supplier {
   public final int mode;
   public final TextObjectRecord record;

   public TextObjectRecordSupplier(TextObjectRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.getHorizontalTextAlignment();
      case 1:
         return this.record.getVerticalTextAlignment();
      case 2:
         return this.record.isTextLocked();
      case 3:
         return this.record.getTextOrientation();
      case 4:
         return this.record.getStr();
      case 5:
         return TextObjectRecord.a(this.record);
      case 6:
         return TextObjectRecord.b(this.record);
      case 7:
         return TextObjectRecord.d(this.record);
      // Mode 8, or any value outside 0 to 7, arrives here.
      default:
         return TextObjectRecord.c(this.record);
      }
   }
}
