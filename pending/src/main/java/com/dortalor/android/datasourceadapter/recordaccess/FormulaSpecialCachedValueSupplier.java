/*
 * Gives lazy access to a FormulaSpecialCachedValue. Mode 0 goes through a static helper of that
 * class, and any other mode returns the type code, boxed because get returns Object.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FormulaSpecialCachedValue;

public final class FormulaSpecialCachedValueSupplier implements Supplier {
   public final int mode;
   public final FormulaSpecialCachedValue value;

   public FormulaSpecialCachedValueSupplier(FormulaSpecialCachedValue value, int mode) {
      this.mode = mode;
      this.value = value;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return FormulaSpecialCachedValue.a(this.value);
      default:
         return this.value.getTypeCode();
      }
   }
}
