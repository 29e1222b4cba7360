/*
 * Builds a table from DownloadLanguageState ordinals to case numbers, mapping ERROR to 1 and
 * SUCCESS to 2, and fills it once when the class is initialized.
 */
package com.dortalor.android.datasourceadapter.setting;

import com.dortalor.app.translate_3.model.DownloadLanguageState;

public abstract class DownloadLanguageStateMapping {
    // Maps DownloadLanguageState ordinals to the case numbers used in switch statements.
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$model$DownloadLanguageState;

    static {
        // The table is sized by the number of enum constants present at runtime, and every state
        // other than ERROR and SUCCESS keeps the default 0.
        int[] map = new int[DownloadLanguageState.values().length];
        // If a constant is absent at runtime, the NoSuchFieldError is swallowed and that entry
        // stays 0, so the table still loads.
        try {
            map[DownloadLanguageState.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadLanguageState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$app$translate_3$model$DownloadLanguageState = map;
    }
}
