/*
 * Builds a lookup table, once at class load, that turns a LanguageCode ordinal into a small branch
 * number so a switch over language codes can use int cases. Six ordinals get the numbers 1 through
 * 6, and every other slot stays 0.
 */
package com.dortalor.android.datasourceadapter.common3;

import com.dortalor.android.datasourceadapter.imagecodec.LanguageCodeCompanion;
import com.dortalor.app.translate_3.presentation.translator.file.pdf.helper.LanguageCode;

// Maps LanguageCode ordinals to switch branch numbers.
public abstract class LanguageCodeIndex {

    public static final int[] $SwitchMap$com$dortalor$app$translate_3$presentation$translator$file$pdf$helper$LanguageCode;

    static {
        // Sized from values() so any ordinal indexes in range. Slots not written below keep Java's
        // default 0, which matches none of the numbered cases.
        int[] table = new int[LanguageCode.values().length];
        try {
            LanguageCodeCompanion companion = LanguageCode.Companion;
            // Each entry has its own try, so a NoSuchFieldError while reading Companion leaves
            // only that slot at 0 and the later entries are still filled. For example, ordinal 5
            // ends up as 3.
            table[47] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LanguageCodeCompanion companion = LanguageCode.Companion;
            table[40] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LanguageCodeCompanion companion = LanguageCode.Companion;
            table[5] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LanguageCodeCompanion companion = LanguageCode.Companion;
            table[72] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LanguageCodeCompanion companion = LanguageCode.Companion;
            table[21] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            LanguageCodeCompanion companion = LanguageCode.Companion;
            table[23] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dortalor$app$translate_3$presentation$translator$file$pdf$helper$LanguageCode = table;
    }
}
