/*
 * Wraps a FormulaRecord with a mode so one Supplier class can serve eight values. These are the
 * option bits and their always-calc, calc-on-load and shared-formula flags, the parsed formula,
 * and the results of three static helpers.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FormulaRecord;

public final class FormulaRecordSupplier implements Supplier {
   public final int mode;
   public final FormulaRecord record;

   public FormulaRecordSupplier(FormulaRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return FormulaRecord.c(this.record);
      case 1:
         return this.record.getOptions();
      case 2:
         return this.record.isAlwaysCalc();
      case 3:
         return this.record.isCalcOnLoad();
      case 4:
         return this.record.isSharedFormula();
      case 5:
         return FormulaRecord.b(this.record);
      case 6:
         return FormulaRecord.a(this.record);
      // Modes 7 and up, and negative modes, return the formula.
      default:
         return this.record.getFormula();
      }
   }
}
