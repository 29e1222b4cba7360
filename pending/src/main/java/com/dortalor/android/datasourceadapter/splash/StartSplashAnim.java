/*
 * A SplashAction with no state of its own, whose equality, hash and text all derive from the fixed
 * SplashAnimType.DEFAULT.
 */
package com.dortalor.android.datasourceadapter.splash;

import com.dortalor.app.translate_3.presentation.splash.SplashAnimType;

// The animation type is always SplashAnimType.DEFAULT, so all instances are equal.
public final class StartSplashAnim implements SplashAction {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartSplashAnim)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Returns the constant's hash, so every instance hashes alike, matching equals.
      return SplashAnimType.DEFAULT.hashCode();
   }

   @Override
   public final String toString() {
      return "StartSplashAnim(animType=" + SplashAnimType.DEFAULT + ")";
   }
}
