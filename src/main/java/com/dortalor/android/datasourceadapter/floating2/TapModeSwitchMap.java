/*
 * Maps QuickTranslateMode ordinals to switch keys: TAP_MODE becomes 1, PHOTO becomes 2, and all
 * other modes stay 0. Each assignment catches NoSuchFieldError, so an absent constant keeps its
 * slot at 0.
 */
package com.dortalor.android.datasourceadapter.floating2;

import com.dortalor.app.translate_3.model.QuickTranslateMode;

public abstract class TapModeSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$app$translate_3$model$QuickTranslateMode;

    static {
        int[] modes = new int[QuickTranslateMode.values().length];
        try {
            modes[QuickTranslateMode.TAP_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[QuickTranslateMode.PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$app$translate_3$model$QuickTranslateMode = modes;
    }
}
