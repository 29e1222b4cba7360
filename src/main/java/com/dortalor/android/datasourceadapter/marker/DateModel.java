/*
 * Wraps one non-null date string as a value object whose equality and hash depend only on that
 * string, and satisfies two id-bearing interfaces by reporting an id of zero for both.
 */
package com.dortalor.android.datasourceadapter.marker;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.oo.IdentifiableModel;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.app.translate_3.model.FavoriteProxy;

public final class DateModel implements IdentifiableModel, FavoriteProxy {
   public final String date;

   public DateModel(String date) {
      // Rejecting a null date here is what lets hashCode call date.hashCode() without a null
      // check.
      Intrinsics.checkNotNullParameter(date, "date");
      this.date = date;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof DateModel)) {
            return false;
         }

         DateModel that = (DateModel)other;
         if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public long getIdFavorite() {
      // Every instance returns zero here, whatever its date.
      return 0L;
   }

   @Override
   public long getIdModel() {
      return 0L;
   }

   @Override
   public int hashCode() {
      return this.date.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DateModel(date=");
      return StringUtils.appendSuffixAndBuild(this.date, ")", builder);
   }
}
