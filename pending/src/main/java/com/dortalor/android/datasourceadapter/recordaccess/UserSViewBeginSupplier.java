/*
 * Returns the view's GUID for mode 0 and, for any other mode, a static UserSViewBegin helper's
 * result for the wrapped object, fetched again on each get call.
 */
package com.dortalor.android.datasourceadapter.recordaccess;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.UserSViewBegin;

public final class UserSViewBeginSupplier implements Supplier {
   public final UserSViewBegin begin;
   public final int mode;

   public UserSViewBeginSupplier(UserSViewBegin begin, int mode) {
      this.mode = mode;
      this.begin = begin;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
      case 0:
         return this.begin.getGuid();
      default:
         return UserSViewBegin.a(this.begin);
      }
   }
}
