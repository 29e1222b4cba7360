/*
 * Maps QuickTranslateMode ordinals to small switch keys: GENERAL_MODE becomes 1, FULL_SCREEN_MODE
 * 2, REGION_MODE 3, and every other mode stays 0. Each assignment catches NoSuchFieldError, so a
 * missing constant leaves its slot at 0 instead of failing class initialization.
 */
package com.dortalor.android.datasourceadapter.floating2;

import com.dortalor.app.translate_3.model.QuickTranslateMode;

public abstract class GeneralModeSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$model$QuickTranslateMode;

    static {
        int[] modes = new int[QuickTranslateMode.values().length];
        try {
            modes[QuickTranslateMode.GENERAL_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[QuickTranslateMode.FULL_SCREEN_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[QuickTranslateMode.REGION_MODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$app$translate_3$model$QuickTranslateMode = modes;
    }
}
