/*
 * Builds, once at class load, a table from Bitmap.Config ordinal to case numbers 1 to 4 for four
 * configs. Any other config keeps 0, meaning no case.
 */
package com.dortalor.android.datasourceadapter.capture;

import android.graphics.Bitmap;

// Maps Bitmap.Config ordinals to switch case indices.
public abstract class BitmapConfigSwitchMap {
   public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

   static {
      int[] mapping = new int[Bitmap.Config.values().length];

      // Each entry has its own try, so a constant missing on the running platform skips only that
      // entry instead of stopping the class from loading.
      try {
         mapping[Bitmap.Config.ARGB_8888.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[Bitmap.Config.RGB_565.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[Bitmap.Config.ARGB_4444.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[Bitmap.Config.ALPHA_8.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$android$graphics$Bitmap$Config = mapping;
   }
}
