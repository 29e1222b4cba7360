/*
 * Exposes one of twenty-two static accessors of ViewDefinitionRecord as a raw Supplier bound to a
 * single record. The mapping from kind to accessor follows no alphabetical order: for example,
 * kind 0 calls d and kind 8 calls a. The switch itself is therefore the only reference for which
 * accessor a kind selects.
 */
package com.dortalor.android.datasourceadapter.dispatch2;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;

public final class ViewDefinitionRecordSupplier implements Supplier {
   // selects which accessor get() delegates to
   public final int kind;
   /**
    * Fixed at construction and handed on every call to get() to whichever accessor kind picks.
    */
   public final ViewDefinitionRecord record;

   public ViewDefinitionRecordSupplier(ViewDefinitionRecord record, int kind) {
      this.kind = kind;
      this.record = record;
   }

   @Override
   public final Object get() {
      Object value;
      // kind is final, so the branch a given instance takes never changes, though the switch is
      // evaluated again on every call.
      switch(this.kind) {
      case 0:
         value = ViewDefinitionRecord.d(this.record);
         break;
      case 1:
         value = ViewDefinitionRecord.p(this.record);
         break;
      case 2:
         value = ViewDefinitionRecord.h(this.record);
         break;
      case 3:
         value = ViewDefinitionRecord.j(this.record);
         break;
      case 4:
         value = ViewDefinitionRecord.s(this.record);
         break;
      case 5:
         value = ViewDefinitionRecord.l(this.record);
         break;
      case 6:
         value = ViewDefinitionRecord.n(this.record);
         break;
      case 7:
         value = ViewDefinitionRecord.k(this.record);
         break;
      case 8:
         value = ViewDefinitionRecord.a(this.record);
         break;
      case 9:
         value = ViewDefinitionRecord.u(this.record);
         break;
      case 10:
         value = ViewDefinitionRecord.q(this.record);
         break;
      case 11:
         value = ViewDefinitionRecord.c(this.record);
         break;
      case 12:
         value = ViewDefinitionRecord.v(this.record);
         break;
      case 13:
         value = ViewDefinitionRecord.g(this.record);
         break;
      case 14:
         value = ViewDefinitionRecord.e(this.record);
         break;
      case 15:
         value = ViewDefinitionRecord.t(this.record);
         break;
      case 16:
         value = ViewDefinitionRecord.f(this.record);
         break;
      case 17:
         value = ViewDefinitionRecord.o(this.record);
         break;
      case 18:
         value = ViewDefinitionRecord.i(this.record);
         break;
      case 19:
         value = ViewDefinitionRecord.r(this.record);
         break;
      case 20:
         value = ViewDefinitionRecord.m(this.record);
         break;
      // Covers kind 21 as well as every out-of-range value, all mapped to b.
      default:
         value = ViewDefinitionRecord.b(this.record);
      }

      return value;
   }
}
