/*
 * Builds, once at class load, a table from SplashAnimType ordinal to a case number; only DEFAULT
 * gets 1.
 */
package com.dortalor.android.datasourceadapter.splash;

import com.dortalor.app.translate_3.presentation.splash.SplashAnimType;

// Maps SplashAnimType ordinals to switch case indices.
public abstract class SplashAnimSwitchMap {
   public static final int[] $SwitchMap$com$dortalor$app$translate_3$presentation$splash$SplashAnimType;

   static {
      // Sized to the enum as it exists at run time. Slots left at 0 mean no case applies.
      int[] mapping = new int[SplashAnimType.values().length];

      try {
         mapping[SplashAnimType.DEFAULT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$dortalor$app$translate_3$presentation$splash$SplashAnimType = mapping;
   }
}
