/*
 * Builds, once at class load, a lookup from QuickTranslateMode ordinals to the numbers 1, 2 and 3
 * for GENERAL_MODE, FULL_SCREEN_MODE and REGION_MODE; any other constant keeps 0.
 */
package com.dortalor.android.datasourceadapter.yn;

import com.dortalor.app.translate_3.model.QuickTranslateMode;

public abstract class QuickTranslateModeMap {
    // Maps each QuickTranslateMode ordinal to its switch case index.
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$model$QuickTranslateMode;

    static {
        int[] caseIndices = new int[QuickTranslateMode.values().length];
        // Each try swallows NoSuchFieldError, so a constant missing at run time only leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            caseIndices[QuickTranslateMode.GENERAL_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndices[QuickTranslateMode.FULL_SCREEN_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndices[QuickTranslateMode.REGION_MODE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dortalor$app$translate_3$model$QuickTranslateMode = caseIndices;
    }
}
