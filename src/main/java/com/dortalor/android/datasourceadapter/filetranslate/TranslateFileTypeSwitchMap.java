/*
 * Fills a lookup array once, at class initialization, that turns a TranslateFileType into 1 for
 * PDF, 2 for DOCX, 3 for XLSX and 4 for PPTX.
 */
package com.dortalor.android.datasourceadapter.filetranslate;

import com.dortalor.app.translate_3.domain.model.TranslateFileType;

// Maps TranslateFileType ordinals to switch case indexes.
public abstract class TranslateFileTypeSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$domain$model$TranslateFileType;

    static {
        // The array is sized from the enum as it exists at run time, so any constant not listed
        // below keeps index 0, which a switch treats as its default.
        int[] iArr = new int[TranslateFileType.values().length];
        $SwitchMap$com$dortalor$app$translate_3$domain$model$TranslateFileType = iArr;
        // Each assignment is guarded on its own: if a constant is missing at run time, the
        // NoSuchFieldError is ignored and the remaining types are still mapped.
        try {
            iArr[TranslateFileType.PDF.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$dortalor$app$translate_3$domain$model$TranslateFileType[TranslateFileType.DOCX.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$dortalor$app$translate_3$domain$model$TranslateFileType[TranslateFileType.XLSX.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$dortalor$app$translate_3$domain$model$TranslateFileType[TranslateFileType.PPTX.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
