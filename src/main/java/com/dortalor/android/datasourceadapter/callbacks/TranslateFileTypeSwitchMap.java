/*
 * Holds a table, filled once when the class loads, from each TranslateFileType ordinal to a case
 * number from 1 for PDF to 8 for TXT; slots for constants not listed stay 0.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import com.dortalor.app.translate_3.domain.model.TranslateFileType;

public abstract class TranslateFileTypeSwitchMap {
   // Maps each TranslateFileType ordinal to the case label used by switches over file types.
   public static final int[] $SwitchMap$com$dortalor$app$translate_3$domain$model$TranslateFileType;

   static {
      // Sized by the enum's constant count, so every ordinal indexes inside the array.
      int[] map = new int[TranslateFileType.values().length];
      // Each entry has its own try, so a constant absent at run time raises NoSuchFieldError only
      // for itself, leaving its slot 0 while the later entries are still filled.
      try {
         map[TranslateFileType.PDF.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TranslateFileType.DOC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TranslateFileType.DOCX.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TranslateFileType.XLS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TranslateFileType.XLSX.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TranslateFileType.PPT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TranslateFileType.PPTX.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TranslateFileType.TXT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$dortalor$app$translate_3$domain$model$TranslateFileType = map;
   }
}
