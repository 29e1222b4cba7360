/*
 * Carries an error message as one state of StateTranslate; equality, hashing and the printed form
 * all depend on that message alone.
 */
package com.dortalor.android.datasourceadapter.marker;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.app.translate_3.model.StateTranslate;

public final class TranslateError extends StateTranslate {
   public final String message;

   /**
    * The message is not null-checked here; hashCode treats a null message as hash 0.
    */
   public TranslateError(String message) {
      // Passes null to the StateTranslate constructor, as TranslateSuccess does.
      super(null);
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TranslateError)) {
            return false;
         }

         TranslateError that = (TranslateError)other;
         // Intrinsics.areEqual accepts null on either side, so two errors with null messages are
         // equal, which keeps equals consistent with their shared hash of 0.
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.message == null ? 0 : this.message.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TranslateError(message=");
      return StringUtils.appendSuffixAndBuild(this.message, ")", builder);
   }
}
