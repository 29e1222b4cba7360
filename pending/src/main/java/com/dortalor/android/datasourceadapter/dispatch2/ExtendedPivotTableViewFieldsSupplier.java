/*
 * Binds one ExtendedPivotTableViewFieldsRecord to one of six static accessors, picked once by
 * kind, and exposes it as a raw Supplier whose get() calls that accessor afresh each time and
 * returns its result as Object.
 */
package com.dortalor.android.datasourceadapter.dispatch2;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.ExtendedPivotTableViewFieldsRecord;

public final class ExtendedPivotTableViewFieldsSupplier implements Supplier {
   // selects which accessor get() delegates to
   public final int kind;
   /**
    * Final, so the record an instance reads from cannot be swapped after construction.
    */
   public final ExtendedPivotTableViewFieldsRecord record;

   public ExtendedPivotTableViewFieldsSupplier(ExtendedPivotTableViewFieldsRecord record, int kind) {
      this.kind = kind;
      this.record = record;
   }

   @Override
   public final Object get() {
      Object value;
      switch(this.kind) {
      case 0:
         value = ExtendedPivotTableViewFieldsRecord.f(this.record);
         break;
      case 1:
         value = ExtendedPivotTableViewFieldsRecord.c(this.record);
         break;
      case 2:
         value = ExtendedPivotTableViewFieldsRecord.d(this.record);
         break;
      case 3:
         value = ExtendedPivotTableViewFieldsRecord.e(this.record);
         break;
      case 4:
         value = ExtendedPivotTableViewFieldsRecord.b(this.record);
         break;
      // Kinds 0 through 4 have their own branches; every other value, negative ones included,
      // falls to a.
      default:
         value = ExtendedPivotTableViewFieldsRecord.a(this.record);
      }

      return value;
   }
}
