/*
 * Lets one FontRecord answer any of nine font properties through Supplier, from height and
 * attributes to charset and name, selected by the mode given at construction.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FontRecord;

public final class FontRecordSupplier implements Supplier {
   public final int mode;
   public final FontRecord record;

   /**
    * The mode comes before the record here, the reverse of the record-first suppliers around it.
    */
   public FontRecordSupplier(int mode, FontRecord record) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.record.getFontHeight();
      case 1:
         return this.record.getAttributes();
      case 2:
         return this.record.getColorPaletteIndex();
      case 3:
         return this.record.getBoldWeight();
      case 4:
         return this.record.getSuperSubScript();
      case 5:
         return this.record.getUnderline();
      case 6:
         return this.record.getFamily();
      case 7:
         return this.record.getCharset();
      default:
         return this.record.getFontName();
      }
   }
}
