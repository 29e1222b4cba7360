/*
 * At class load, builds a table from TranslateFileType ordinals to case numbers: 1 for PDF, 2 for
 * DOCX, 3 for XLSX and 4 for PPTX.
 */
package com.dortalor.app.translate_3.presentation.translator.file.pdf;

import com.dortalor.app.translate_3.domain.model.TranslateFileType;

/**
 * Maps each {@link TranslateFileType} ordinal to its switch case index.
 */
public abstract class TranslateFileTypeSwitchMap {
  public static final int[] $SwitchMap$com$dortalor$app$translate_3$domain$model$TranslateFileType;

  static {
    // Sized to the enum, so any constant not listed keeps 0, which matches no case.
    int[] switchMap = new int[TranslateFileType.values().length];
    // Each entry has its own try, so a constant that is absent at run time, which raises
    // NoSuchFieldError, leaves the others set.
    try {
      switchMap[TranslateFileType.PDF.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      switchMap[TranslateFileType.DOCX.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      switchMap[TranslateFileType.XLSX.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      switchMap[TranslateFileType.PPTX.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$dortalor$app$translate_3$domain$model$TranslateFileType = switchMap;
  }
}
