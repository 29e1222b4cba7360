/*
 * Exposes one of four values of an OldFormulaRecord by mode: a static helper's result, the
 * options, or the formula. Mode 3 and every mode outside 0 to 2 return the cached value.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.OldFormulaRecord;

public final class OldFormulaRecordSupplier implements Supplier {
   public final int mode;
   public final OldFormulaRecord record;

   public OldFormulaRecordSupplier(OldFormulaRecord record, int mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return OldFormulaRecord.a(this.record);
      case 1:
         return this.record.getOptions();
      case 2:
         return this.record.getFormula();
      default:
         return this.record.getValue();
      }
   }
}
