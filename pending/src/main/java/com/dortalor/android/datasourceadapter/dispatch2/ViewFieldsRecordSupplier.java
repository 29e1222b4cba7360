/*
 * Wraps a ViewFieldsRecord so that one of five static accessors, chosen by kind, can be supplied
 * on demand as an Object.
 */
package com.dortalor.android.datasourceadapter.dispatch2;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;

public final class ViewFieldsRecordSupplier implements Supplier {
   // selects which accessor get() delegates to
   public final int kind;
   public final ViewFieldsRecord record;

   public ViewFieldsRecordSupplier(ViewFieldsRecord record, int kind) {
      this.kind = kind;
      this.record = record;
   }

   @Override
   public final Object get() {
      Object value;
      // The mapping is not in letter order: kind 3 selects a and kind 0 selects b.
      switch(this.kind) {
      case 0:
         value = ViewFieldsRecord.b(this.record);
         break;
      case 1:
         value = ViewFieldsRecord.d(this.record);
         break;
      case 2:
         value = ViewFieldsRecord.e(this.record);
         break;
      case 3:
         value = ViewFieldsRecord.a(this.record);
         break;
      // Kind 4 and any other unmatched kind end up calling c.
      default:
         value = ViewFieldsRecord.c(this.record);
      }

      return value;
   }
}
