/*
 * Exposes a conditional-format header through Supplier. By mode it gives the ID, the count of
 * formats, the recalculation flag or the enclosing range; mode 4 and any other value return all
 * cell ranges.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeaderBase;

public final class CFHeaderBaseSupplier implements Supplier {
   public final CFHeaderBase base;
   public final int mode;

   public CFHeaderBaseSupplier(CFHeaderBase base, int mode) {
      this.mode = mode;
      this.base = base;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.base.getID();
      case 1:
         return this.base.getNumberOfConditionalFormats();
      case 2:
         return this.base.getNeedRecalculation();
      case 3:
         return this.base.getEnclosingCellRange();
      default:
         return this.base.getCellRanges();
      }
   }
}
