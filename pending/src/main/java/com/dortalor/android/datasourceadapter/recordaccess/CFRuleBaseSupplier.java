/*
 * Turns one CFRuleBase into a lazy Supplier of a single rule property picked by the mode:
 * condition type, comparison operator, options, a formatting block or a formula.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRuleBase;

public final class CFRuleBaseSupplier implements Supplier {
   public final CFRuleBase base;
   public final int mode;

   /**
    * Takes the mode first and the rule second, the reverse of the record-first constructors of the
    * neighbouring suppliers, so callers must keep this order.
    */
   public CFRuleBaseSupplier(int mode, CFRuleBase base) {
      this.mode = mode;
      this.base = base;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.base.getConditionType();
      case 1:
         return this.base.getComparisonOperation();
      case 2:
         return this.base.getOptions();
      case 3:
         return CFRuleBase.a(this.base);
      case 4:
         return this.base.getFontFormatting();
      case 5:
         return this.base.getBorderFormatting();
      case 6:
         return this.base.getPatternFormatting();
      case 7:
         return this.base.getFormula1();
      default:
         return this.base.getFormula2();
      }
   }
}
