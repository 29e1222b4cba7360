/*
 * Binds a CFRule12Record to an integer selector so one Supplier class can hand out any of twelve
 * record values on demand. get dispatches on the selector and reads the record each time it is
 * called, so later changes to the record show up in the result.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRule12Record;

public final class CFRule12RecordSupplier implements Supplier {
   public final int mode;
   public final CFRule12Record record;

   public CFRule12RecordSupplier(CFRule12Record record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return CFRule12Record.f(this.record);
      case 1:
         return CFRule12Record.d(this.record);
      case 2:
         return this.record.getDataBarFormatting();
      case 3:
         return this.record.getMultiStateFormatting();
      case 4:
         return this.record.getColorGradientFormatting();
      case 5:
         return this.record.getFutureHeader();
      case 6:
         return CFRule12Record.g(this.record);
      case 7:
         return this.record.getParsedExpressionScale();
      case 8:
         return CFRule12Record.b(this.record);
      case 9:
         return this.record.getPriority();
      case 10:
         return CFRule12Record.e(this.record);
      // Modes 11 and above, and any negative mode, reach this branch.
      default:
         return CFRule12Record.c(this.record);
      }
   }
}
