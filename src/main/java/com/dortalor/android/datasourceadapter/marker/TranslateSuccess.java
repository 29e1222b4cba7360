/*
 * Holds a non-null translated text as the success state of StateTranslate; equality, hashing and
 * the printed form depend on that text only.
 */
package com.dortalor.android.datasourceadapter.marker;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.app.translate_3.model.StateTranslate;

public final class TranslateSuccess extends StateTranslate {
   public final String textTranslated;

   public TranslateSuccess(String textTranslated) {
      super(null);
      // The null check runs after the superclass constructor and guarantees hashCode can call
      // textTranslated.hashCode() directly.
      Intrinsics.checkNotNullParameter(textTranslated, "textTranslated");
      this.textTranslated = textTranslated;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise the other object must be a TranslateSuccess
      // with an equal text.
      if (this != other) {
         if (!(other instanceof TranslateSuccess)) {
            return false;
         }

         TranslateSuccess that = (TranslateSuccess)other;
         if (!Intrinsics.areEqual(this.textTranslated, that.textTranslated)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.textTranslated.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TranslateSuccess(textTranslated=");
      return StringUtils.appendSuffixAndBuild(this.textTranslated, ")", builder);
   }
}
